/*
 * Plays the quiz on the quiz tab. answer chooses the right or a wrong category for each question,
 * and assertGrade checks the result panel. The test scores 70 with seven right of ten, shares the
 * result, opens the answer sheet and restarts. It then follows the page's links to the armory, a
 * mini-game dialog and the camera, and scores 20 after two answers and tvBd. Finally it checks
 * that detaching and reattaching the page loads a new question set at 1/10.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telverex.tool.component.activity.ArmoryActivity;
import com.telverex.tool.component.activity.CustomCameraActivity;
import com.telverex.tool.component.activity.MainActivity;
import com.telverex.tool.component.fragment.FaqsFragment;

import core.shared.app.ui.adapter.RubbishTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends AppTest {

    /**
     * Answers count questions, rightly for the first right of them.
     */
    private static void answer(FaqsFragment page, int count, int right) {
        for (int i = 0; i < count; i++) {
            // The answering row is the index of the current question's type in TITLES; (pick + 1)
            // % 4 is always another of the four rows, for example pick 3 gives row 0; each click
            // moves page.index on.
            int pick = Arrays.asList(RubbishTypeAdapter.TITLES).indexOf(page.questions.get(page.index).type);
            click(row(page.recyclerView, i < right ? pick : (pick + 1) % 4));
        }
    }

    private static void assertGrade(FaqsFragment page, String score, String level) {
        // The score text appears only after the server has graded, so the test waits for it.
        waitFor(() -> page.tvScore.getText().toString().equals(score));
        assertEquals(View.VISIBLE, page.resultView.getVisibility());
        assertEquals("击败0%用户，当之无愧的", page.tvDes.getText().toString());
        assertEquals("「" + level + "」", page.tvLevel.getText().toString());
    }

    /**
     * Presses a button on the most recent dialog and returns that dialog, so the caller can check
     * that it closed.
     */
    private static AlertDialog dialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(which));
        return dialog;
    }

    @Test
    public void quizIsGradedSharedAndRestarted() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.faqsView);
        FaqsFragment page = (FaqsFragment) main.fragments[1];
        waitFor(() -> page.questions != null);
        assertEquals("1. " + page.questions.get(0).name + "属于什么垃圾", page.tvTitle.getText().toString());
        assertEquals("1/10", page.tvIndex.getText().toString());
        // One right answer moves the index to 2/10, and six right of nine more make seven of ten,
        // giving 70分 and the 垃圾分类达人 rank.
        answer(page, 1, 1);
        assertEquals("2/10", page.tvIndex.getText().toString());
        answer(page, 9, 6);
        assertGrade(page, "70分", "垃圾分类达人");

        // Row 0 of the other list opens the share dialog, and its positive button starts a chooser
        // whose EXTRA_INTENT is the ACTION_SEND carrying the score.
        click(row(page.otherRecyclerView, 0));
        assertFalse(dialogButton(DialogInterface.BUTTON_POSITIVE).isShowing());
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("70分"));

        // tvSj shows the answer sheet, and because the first question was answered rightly, both
        // the given and the correct answer show its type.
        click(page.tvSj);
        String type = page.questions.get(0).type;
        assertEquals("1. " + page.questions.get(0).name + " 你的答案：" + type + "  正确答案：" + type,
                rowText(row(page.otherRecyclerView, 0)));
        click(page.inviteView);
        // The invite dialog must close on its negative button.
        assertFalse(dialogButton(DialogInterface.BUTTON_NEGATIVE).isShowing());

        // shareView restarts the quiz, so the title returns to question 1.
        click(page.shareView);
        waitFor(() -> page.tvTitle.getText().toString().startsWith("1. " + page.questions.get(0).name));
        click(page.bdView);
        ArmoryActivity armory = Robolectric.buildActivity(ArmoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("有害垃圾", ((TextView) armory.findViewById(R.id.harmfulView)).getText().toString());
        // ksView opens a confirmation dialog, and confirming it produces a toast naming the game
        // page path.
        click(page.ksView);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("打开小程序页面：pages/game/game", ShadowToast.getTextOfLatestToast());
        click(page.ivCamera);
        assertEquals(CustomCameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // On the restarted quiz, two right answers followed by tvBd end it at 20分 with the 垃圾分类新手
        // rank.
        answer(page, 2, 2);
        click(page.tvBd);
        assertGrade(page, "20分", "垃圾分类新手");

        // Keeping the old list reference lets waitFor detect that reattaching fetched a new one.
        Object answered = page.questions;
        main.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        waitFor(() -> page.questions != answered);
        assertEquals("1/10", page.tvIndex.getText().toString());
    }
}
