/*
 * Tests signing in from the quiz tab, and a sign-in that fails or is skipped. A successful login
 * stores a token in UserSession; on resume, MainActivity then shows the quiz page and stops
 * opening login. Clearing the token sends the main screen back to page 0. With the server down,
 * login shows a 登录失败 toast and stays open, and tvTxt leaves without storing a token.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.base.account.UserSession;

import com.telverex.tool.component.activity.LoginActivity;
import com.telverex.tool.component.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void signInFromQuizTabStoresTokenThatMainScreenSees() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // While signed out, the quiz tab opens LoginActivity, and that intent is replayed into a
        // real LoginActivity.
        click(main.get().faqsView);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        click(login.ivLogin);
        waitFor(login::isFinishing);
        assertFalse(UserSession.getToken().isEmpty());

        // Pausing and resuming makes MainActivity read the session again, after which fragment 1,
        // the quiz page, is shown.
        main.pause().resume();
        idle();
        assertTrue(main.get().fragments[1].isVisible());
        shadowOf(main.get()).clearNextStartedActivities();
        click(main.get().faqsView);
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        // With the token cleared, resuming must neither open login nor keep the quiz page, and
        // page 0 returns.
        UserSession.setToken("");
        main.pause().resume();
        idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertTrue(main.get().fragments[0].isVisible());
    }

    @Test
    public void failedOrSkippedSignInStoresNoToken() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the server stopped the login request fails, which the activity reports by toast.
        server.stop();
        click(login.ivLogin);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server is restarted before the assertions, so it is running when stopServer runs
        // even if an assertion fails.
        startServer();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录失败"));
        assertFalse(login.isFinishing());

        // tvTxt finishes the login screen without signing in, leaving the token empty.
        click(login.tvTxt);
        assertTrue(login.isFinishing());
        assertEquals("", UserSession.getToken());
    }
}
