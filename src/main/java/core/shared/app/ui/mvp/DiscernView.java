/*
 * Methods DiscernPresenterImpl calls on the discern page to show server data, open other screens
 * and start voice input.
 */
package core.shared.app.ui.mvp;

import core.shared.app.model.RubbishItem;

import java.util.List;

public interface DiscernView {
    void onHotListLoaded(List<RubbishItem> hotList);

    void showVoiceResult(List<RubbishItem> items);

    void startVoiceRecognition();

    void openSearch(String searchType);

    void copyText(String text);

    void openCamera();

    void checkPermissions();
}
