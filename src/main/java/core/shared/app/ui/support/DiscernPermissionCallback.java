/*
 * Runs as PermissionHelper's callback, either at once or after the user grants the permission. It
 * shows the record popup before starting recognition, so the popup is there when
 * DiscernRecordListener later dismisses it.
 */
package core.shared.app.ui.support;

import com.telverex.tool.component.fragment.DiscernFragment;
import com.telverex.tool.util.PermissionHelper;

/**
 * Once RECORD_AUDIO is granted, shows the record popup and starts listening.
 */
public class DiscernPermissionCallback implements PermissionHelper.Callback {
    public final DiscernFragment fragment;

    public DiscernPermissionCallback(DiscernFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        DiscernFragment.requestRecordPopup(fragment);
        fragment.startVoiceRecognition();
    }
}
