/*
 * Tests the DiscernFragment home page: its hot-item banner, hot list, search box, camera button
 * and touch-driven voice button, first signed out and then signed in. While signed out, the camera
 * and voice buttons both open LoginActivity. Once signed in, the camera opens CustomCameraActivity
 * and the voice button shows the record popup. Recognised speech closes the popup and opens a
 * result list in a FragmentHostActivity, and a recognition error also closes the popup.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telverex.tool.base.FragmentHostActivity;
import com.telverex.tool.component.activity.CustomCameraActivity;
import com.telverex.tool.component.activity.LoginActivity;
import com.telverex.tool.component.activity.MainActivity;
import com.telverex.tool.component.activity.SearchActivity;
import com.telverex.tool.component.fragment.DiscernFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DiscernTest extends AppTest {

    /**
     * The voice button is driven by raw touch events, a press and a release at the same time and
     * point, instead of performClick.
     */
    private static void pressAndRelease(View view) {
        long now = SystemClock.uptimeMillis();
        // The arguments to obtain are downTime, eventTime, action, x, y and metaState.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    private static String opened(Activity activity) {
        // Takes the next started Intent from the shadow's queue and returns the class name it
        // targets.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hotListOpensSearchesAndVoiceShowsMatchingItems() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscernFragment page = (DiscernFragment) main.fragments[0];
        // The banner is filled from the server, so its text stays empty until the reply has been
        // handled.
        waitFor(() -> page.tvHotTitle.getText().length() > 0);
        assertEquals("电池", page.tvHotTitle.getText().toString());
        assertTrue(page.tvHotDes.getText().toString().startsWith("充电电池、纽扣电池"));

        // Row 1 of the hot list starts SearchActivity; that intent is replayed into a real
        // SearchActivity to check its results.
        click(row(page.recycleView, 1));
        Intent chip = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, chip).setup().get();
        // The results list becomes visible only after the search reply arrives.
        waitFor(() -> search.rubbishRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals("剩饭剩菜 湿垃圾", rowText(row(search.rubbishRecyclerView, 0)));
        click(page.searchView);
        // Tapping the search box opens the search screen with no extras, so no query is preset.
        assertNull(shadowOf(main).getNextStartedActivity().getExtras());

        click(page.ivCamera);
        assertEquals(LoginActivity.class.getName(), opened(main));
        pressAndRelease(page.iVoice);
        assertEquals(LoginActivity.class.getName(), opened(main));

        // From here the user is signed in and the same buttons must lead to their real screens.
        signIn();
        click(page.ivCamera);
        assertEquals(CustomCameraActivity.class.getName(), opened(main));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the user signed in and RECORD_AUDIO granted, the press shows the popup and starts
        // listening.
        pressAndRelease(page.iVoice);
        assertTrue(page.recordPopup.isShowing());
        // The shadow of the most recently created recognizer lets the test inspect its intent and
        // fire its callbacks.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getLastRecognizerIntent().getAction());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("电池")));
        // Clearing first means the next started activity can only come from the voice result.
        shadowOf(main).clearNextStartedActivities();
        // "电池" is delivered as the only candidate, so it becomes the recognised text.
        recognizer.triggerOnResults(results);
        assertFalse(page.recordPopup.isShowing());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        FragmentHostActivity voice = Robolectric.buildActivity(FragmentHostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = voice.findViewById(R.id.recyclerView);
        // Row 2 of the results for 电池 is 纽扣电池 as 有害垃圾, and tapping it must show a dialog.
        assertEquals("纽扣电池 有害垃圾", rowText(row(list, 2)));
        click(row(list, 2));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        pressAndRelease(page.iVoice);
        assertTrue(page.recordPopup.isShowing());
        // A no-match error callback must close the popup as well.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertFalse(page.recordPopup.isShowing());
    }
}
