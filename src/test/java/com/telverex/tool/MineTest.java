/*
 * Takes the mine page through signed-out, signed-in and signed-out states. Signed out, it shows
 * 未登录, 0分 and 登录, and 登录 opens login. After sign-in and a quiz graded directly by the stub server,
 * it shows the nickname, 20分 and 退出. The record and share entries open mini-program dialogs with
 * their page paths, and 退出 asks for confirmation, where only the positive button clears the token.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.core.base.account.UserSession;

import com.telverex.tool.component.activity.LoginActivity;
import com.telverex.tool.component.activity.MainActivity;
import com.telverex.tool.component.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    /**
     * Turns a view's CharSequence into a String so assertEquals compares text instead of object
     * types.
     */
    private static String text(CharSequence text) {
        return text.toString();
    }

    /**
     * Opens the dialog behind view, checks its message and answers it with button.
     */
    private static void answerDialog(android.view.View view, String message, int button) {
        click(view);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, text(shadowOf(dialog).getMessage()));
        click(dialog.getButton(button));
        // Either button must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsSignedInUserAndScoreThenSignsOut() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.mineView);
        MineFragment page = (MineFragment) main.fragments[3];
        assertEquals("未登录 0分 登录", text(page.tvUserName.getText()) + " " + page.tvScore.getText() + " " + page.tvExit.getText());
        // The avatar loads asynchronously, so the test waits for its drawable even while signed
        // out.
        waitFor(() -> page.ivAvatar.getDrawable() != null);
        click(page.tvExit);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn();
        // The quiz is graded by posting form data straight to the stub server with the session
        // token, bypassing the quiz page.
        HttpURLConnection quiz = (HttpURLConnection) new URL("http://127.0.0.1:8765/grade").openConnection();
        quiz.setDoOutput(true);
        try (OutputStream out = quiz.getOutputStream()) {
            // Two answers, for questions 1 and 2, are expected to give 20分, the same 10 points per
            // answer as the 70分 for seven right answers in QuizTest.
            out.write(("token=" + UserSession.getToken() + "&answers=1:有害垃圾,2:干垃圾").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, quiz.getResponseCode());
        // Resuming makes the page fetch the user's score again.
        controller.pause().resume();
        waitFor(() -> text(page.tvScore.getText()).equals("20分"));
        assertEquals(UserSession.getNickname() + " 退出", text(page.tvUserName.getText()) + " " + page.tvExit.getText());

        // The record entry's path carries the current score as the query parameter score=20.
        answerDialog(page.recordView, "即将打开小程序页面：pages/user/user?score=20", DialogInterface.BUTTON_NEGATIVE);
        answerDialog(page.shareView, "即将打开小程序页面：pages/identify/identify", DialogInterface.BUTTON_NEGATIVE);
        // Cancelling sign-out must keep both the token and the 退出 label.
        answerDialog(page.tvExit, "确定退出登录?", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(UserSession.getToken().isEmpty());
        assertEquals("退出", text(page.tvExit.getText()));
        answerDialog(page.tvExit, "确定退出登录?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("", UserSession.getToken());
        assertEquals("未登录 0分 登录", text(page.tvUserName.getText()) + " " + page.tvScore.getText() + " " + page.tvExit.getText());
    }
}
