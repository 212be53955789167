/*
 * Receives recognised text from RecordManager. It dismisses the popup first, then passes the text
 * to the presenter's searchVoice, whose results go to showVoiceResult.
 */
package core.shared.app.ui.support;

import com.telverex.tool.component.fragment.DiscernFragment;

import core.shared.app.util.RecordManager;

/**
 * Takes the recognised text: closes the record popup and searches the server for it.
 */
public class DiscernRecordListener implements RecordManager.Listener {
    public final DiscernFragment fragment;

    public DiscernRecordListener(DiscernFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String text) {
        DiscernFragment.getRecordPopup(fragment).dismiss();
        DiscernFragment.getPresenter(fragment).searchVoice(text);
    }
}
