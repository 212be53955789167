/*
 * Sends a debounced click on a FaqsFragment view to the fragment's onViewClicked, passing the
 * tapped view along.
 */
package app.core.tool.component.listener;

import com.telverex.common.base.ViewClickListener;
import com.telverex.tool.component.fragment.FaqsFragment;
import com.telverex.tool.component.fragment.FaqsFragment_ViewBinding;

public class FaqsShareViewClickListener extends ViewClickListener {
    public FaqsShareViewClickListener(FaqsFragment_ViewBinding binding, FaqsFragment target) {
        super(target::onViewClicked);
    }
}
