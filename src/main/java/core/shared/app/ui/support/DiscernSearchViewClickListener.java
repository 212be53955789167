/*
 * Hands DiscernFragment.onViewClicked to ViewClickListener, so this click ends in the fragment's
 * shared click handler.
 */
package core.shared.app.ui.support;

import com.telverex.common.base.ViewClickListener;
import com.telverex.tool.component.fragment.DiscernFragment;
import com.telverex.tool.component.fragment.DiscernFragment_ViewBinding;

public class DiscernSearchViewClickListener extends ViewClickListener {
    public DiscernSearchViewClickListener(DiscernFragment_ViewBinding binding, DiscernFragment target) {
        super(target::onViewClicked);
    }
}
