package core.shared.app.ui.support;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telverex.tool.component.fragment.DiscernFragment;
import com.telverex.tool.component.fragment.DiscernFragment_ViewBinding;

/**
 * Hands a click on searchView, set up by DiscernFragment_ViewBinding, to DiscernFragment.onViewClicked.
 */
public class DiscernSearchViewClickListener extends DebouncingOnClickListener {
    public final DiscernFragment target;

    public DiscernSearchViewClickListener(DiscernFragment_ViewBinding binding, DiscernFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
