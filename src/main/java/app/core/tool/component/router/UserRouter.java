/*
 * Builds the user page path with the score as its query value: a score of 120 gives
 * pages/user/user?score=120.
 */
package app.core.tool.component.router;

import app.core.tool.model.UserInfo;

import androidx.fragment.app.DialogFragment;

/**
 * The user's own page of the mini-program, built from their record.
 */
public final class UserRouter {
    private UserRouter() {
    }

    public static DialogFragment toUserPage(UserInfo info) {
        return Router.build("pages/user/user?score=" + info.score);
    }
}
