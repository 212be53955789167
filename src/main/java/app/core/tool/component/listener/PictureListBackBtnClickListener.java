/*
 * Sends a debounced back click to PictureListFragment's onViewClicked; the lambda drops the view
 * because that method takes no argument.
 */
package app.core.tool.component.listener;

import com.telverex.common.base.ViewClickListener;
import com.telverex.tool.component.fragment.PictureListFragment;
import com.telverex.tool.component.fragment.PictureListFragment_ViewBinding;

public class PictureListBackBtnClickListener extends ViewClickListener {
    public PictureListBackBtnClickListener(PictureListFragment_ViewBinding binding, PictureListFragment target) {
        super(view -> target.onViewClicked());
    }
}
