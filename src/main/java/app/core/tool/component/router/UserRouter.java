package app.core.tool.component.router;

import app.core.tool.model.UserInfo;

import b.p.a.d_2;

/**
 * The user's own page of the mini-program, built from their record.
 */
public final class UserRouter {
    private UserRouter() {
    }

    public static d_2 toUserPage(UserInfo info) {
        return Router.build("pages/user/user?score=" + info.score);
    }
}
