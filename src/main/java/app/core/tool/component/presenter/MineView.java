package app.core.tool.component.presenter;

import app.core.tool.model.UserInfo;

/**
 * Calls the mine page's presenter makes back into the page, including the loaded score.
 */
public interface MineView {
    void setUserInfo(UserInfo info);

    void goIdentify();

    void updateUserView();

    void onUserClick();

    void onExitClick();
}
