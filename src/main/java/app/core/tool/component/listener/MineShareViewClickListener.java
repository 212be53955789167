/*
 * Sends a debounced click on a MineFragment view to the fragment's onViewClicked, passing the
 * tapped view along.
 */
package app.core.tool.component.listener;

import com.telverex.common.base.ViewClickListener;
import com.telverex.tool.component.fragment.MineFragment;
import com.telverex.tool.component.fragment.MineFragment_ViewBinding;

public class MineShareViewClickListener extends ViewClickListener {
    public MineShareViewClickListener(MineFragment_ViewBinding binding, MineFragment target) {
        super(target::onViewClicked);
    }
}
