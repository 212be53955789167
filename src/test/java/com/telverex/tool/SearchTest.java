/*
 * Runs the search screen end to end under Robolectric and checks what the user sees at each step.
 * The first test goes from the hot-word list to a keyword search, the detail dialog, the clear
 * icon, a search with no match, a hot-word tap and the back button. All of these steps happen on
 * one activity, so each check depends on the state the steps before it left. The second test
 * checks that an empty keyword shows a message toast and the no-data view.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telverex.tool.component.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    /**
     * Sets the text and then sends the keyboard's search action, the same way the soft keyboard
     * starts a search.
     */
    private static void searchFor(SearchActivity activity, String word) {
        activity.clearEditText.setText(word);
        activity.clearEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void findsItemsShowsDetailsAndHotWords() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The hot words load asynchronously, so the test waits for a first row before reading it.
        waitFor(() -> activity.recycleView.getChildCount() > 0);
        assertEquals("电池", ((TextView) row(activity.recycleView, 0)).getText().toString());

        searchFor(activity, "电池");
        waitFor(() -> activity.rubbishRecyclerView.getVisibility() == View.VISIBLE);
        // The row counts and the texts in this test rely on the item data that the app's server
        // returns.
        assertEquals(5, activity.rubbishRecyclerView.getAdapter().getItemCount());
        assertEquals("干电池 干垃圾", rowText(row(activity.rubbishRecyclerView, 1)));

        click(row(activity.rubbishRecyclerView, 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());

        // Builds a finger-up event one pixel left of the right padding, 5 pixels down. For a
        // 300-pixel field with 20 pixels of padding, x is 279. The test expects this touch to
        // clear the text and bring the hot words back.
        long now = SystemClock.uptimeMillis();
        float x = activity.clearEditText.getWidth() - activity.clearEditText.getPaddingRight() - 1;
        activity.clearEditText.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("", activity.clearEditText.getText().toString());
        assertEquals(View.VISIBLE, activity.hotSearchView.getVisibility());

        searchFor(activity, "火星");
        // This keyword is expected to match nothing, so the no-data view is shown instead of the
        // result list.
        waitFor(() -> activity.noDataView.getVisibility() == View.VISIBLE);

        // Tapping the second hot word fills the box with that word and starts a search without any
        // further action.
        click(row(activity.recycleView, 1));
        assertEquals("剩饭剩菜", activity.clearEditText.getText().toString());
        waitFor(() -> activity.rubbishRecyclerView.getVisibility() == View.VISIBLE);

        click(activity.toolbarBackBtn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptySearchShowsNoDataAndServerMessage() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        searchFor(activity, "");
        // The stub server refuses a blank keyword with this exact message. The toast proves that
        // the server's message reached the user.
        waitFor(() -> "请输入要搜索的垃圾名称".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        assertEquals(View.GONE, activity.rubbishRecyclerView.getVisibility());
    }
}
