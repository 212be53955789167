/*
 * What the mine page's presenter does when the page asks it to.
 */
package app.core.tool.component.presenter;

public interface MinePresenter {
    void loadUserInfo();

    void loadIntegral();

    void onUserClick();

    void goIdentify();

    void onExitClick();
}
