/*
 * Loads the hot list on start and searches recognised voice text on the server, showing errors as
 * toasts. The other actions go straight to the view or to RecordManager. Voice input runs from
 * press, to the permission check, to recording, to release to stop, and then searchVoice with the
 * recognised text.
 */
package core.shared.app.ui.mvp;

import com.telverex.common.http.ApiClient;

import core.shared.app.model.RubbishItem;
import core.shared.app.util.RecordManager;

/**
 * The discern page: the hot list from the server, searches by word or voice, and the camera.
 */
public class DiscernPresenterImpl implements DiscernPresenter {
    public final DiscernView view;

    public DiscernPresenterImpl(DiscernView view) {
        this.view = view;
    }

    @Override
    public void start() {
        ApiClient.request("hot", null, RubbishItem::listFrom, view::onHotListLoaded, ApiClient.TOAST_ERROR);
    }

    @Override
    public void search(String word) {
        view.openSearch(word);
    }

    @Override
    public void openCamera() {
        view.openCamera();
    }

    @Override
    public void onVoicePressed() {
        view.checkPermissions();
    }

    @Override
    public void onVoiceReleased() {
        // Stopping the shared RecordManager ends the recording that started after the permission
        // was granted.
        RecordManager.getInstance().stop();
    }

    @Override
    public void searchVoice(String text) {
        ApiClient.request("search?" + ApiClient.form("keyword", text), null, RubbishItem::listFrom,
                view::showVoiceResult, ApiClient.TOAST_ERROR);
    }
}
