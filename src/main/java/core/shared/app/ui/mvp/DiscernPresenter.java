/*
 * Actions of the discern page: start, word and voice search, the camera, and pressing and
 * releasing voice input.
 */
package core.shared.app.ui.mvp;

public interface DiscernPresenter {
    void start();

    void search(String word);

    void openCamera();

    void onVoicePressed();

    void onVoiceReleased();

    void searchVoice(String text);
}
