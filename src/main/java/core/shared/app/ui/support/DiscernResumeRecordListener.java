/*
 * Only passes the fragment on to DiscernRecordListener, so dismissal and search on a result behave
 * the same.
 */
package core.shared.app.ui.support;

import com.telverex.tool.component.fragment.DiscernFragment;

/**
 * The listener that DiscernFragment sets again on resume; it behaves as DiscernRecordListener.
 */
public class DiscernResumeRecordListener extends DiscernRecordListener {
    public DiscernResumeRecordListener(DiscernFragment fragment) {
        super(fragment);
    }
}
