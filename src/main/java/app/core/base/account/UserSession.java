/*
 * Keeps the signed-in user's token, nickname and avatar in a private SharedPreferences file named
 * user_session, behind static getters and setters. Nothing is cached here: each call fetches the
 * file again through the application instance, and a getter returns an empty string for a key that
 * was never written.
 */
package app.core.base.account;

import android.content.Context;
import android.content.SharedPreferences;

import core.shared.base.ui.BaseApplication;

/**
 * The signed-in user: login stores the token, nickname and avatar here and every screen reads
 * them. An empty token means signed out.
 */
public final class UserSession {
    private static final String TOKEN = "token";
    private static final String NICKNAME = "nickname";
    private static final String AVATAR = "avatar";

    private UserSession() {
    }

    private static SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return preferences().getString(TOKEN, "");
    }

    public static String getNickname() {
        return preferences().getString(NICKNAME, "");
    }

    public static String getAvatar() {
        return preferences().getString(AVATAR, "");
    }

    public static void setToken(String token) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getToken call right after this already sees the new token.
        preferences().edit().putString(TOKEN, token).apply();
    }

    public static void setNickname(String nickname) {
        preferences().edit().putString(NICKNAME, nickname).apply();
    }

    public static void setAvatar(String avatar) {
        preferences().edit().putString(AVATAR, avatar).apply();
    }
}
