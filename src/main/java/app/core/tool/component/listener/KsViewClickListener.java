package app.core.tool.component.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telverex.tool.component.fragment.FaqsFragment;
import com.telverex.tool.component.fragment.FaqsFragment_ViewBinding;

/**
 * Hands a click on ksView, set up by FaqsFragment_ViewBinding, to FaqsFragment.onViewClicked.
 */
public class KsViewClickListener extends DebouncingOnClickListener {
    public final FaqsFragment target;

    public KsViewClickListener(FaqsFragment_ViewBinding binding, FaqsFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
