/*
 * Sends a debounced save click to SortDetailsFragment's onViewClicked, passing the tapped view
 * along to that handler.
 */
package app.core.tool.component.listener;

import com.telverex.common.base.ViewClickListener;
import com.telverex.tool.component.fragment.SortDetailsFragment;
import com.telverex.tool.component.fragment.SortDetailsFragment_ViewBinding;

public class TvSaveClickListener extends ViewClickListener {
    public TvSaveClickListener(SortDetailsFragment_ViewBinding binding, SortDetailsFragment target) {
        super(target::onViewClicked);
    }
}
