/*
 * Drives the mine page: most actions go straight back to the MineView, and only the score comes
 * from the server. loadIntegral sends the stored token, reads the reply on a background thread,
 * and gives the parsed UserInfo to view.setUserInfo on the main thread.
 */
package app.core.tool.component.presenter;

import app.core.base.account.UserSession;
import app.core.tool.model.UserInfo;

import com.telverex.common.http.ApiClient;

import org.json.JSONObject;

/**
 * The mine page: who is signed in, and their score as the server holds it for the token.
 */
public class MinePresenterImpl implements MinePresenter {
    public final MineView view;

    public MinePresenterImpl(MineView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        view.updateUserView();
    }

    @Override
    public void loadIntegral() {
        // The null body makes this a GET; the token is form-encoded into the query. Only "score"
        // is read from the reply, and a failure only shows a toast.
        ApiClient.request("user?" + ApiClient.form("token", UserSession.getToken()), null, body -> {
            UserInfo info = new UserInfo();
            info.score = new JSONObject(body).getInt("score");
            return info;
        }, view::setUserInfo, ApiClient.TOAST_ERROR);
    }

    @Override
    public void onUserClick() {
        view.onUserClick();
    }

    @Override
    public void goIdentify() {
        view.goIdentify();
    }

    @Override
    public void onExitClick() {
        view.onExitClick();
    }
}
