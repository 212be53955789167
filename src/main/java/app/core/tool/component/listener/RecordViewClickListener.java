package app.core.tool.component.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telverex.tool.component.fragment.MineFragment;
import com.telverex.tool.component.fragment.MineFragment_ViewBinding;

/**
 * Hands a click on recordView, set up by MineFragment_ViewBinding, to MineFragment.onViewClicked.
 */
public class RecordViewClickListener extends DebouncingOnClickListener {
    public final MineFragment target;

    public RecordViewClickListener(MineFragment_ViewBinding binding, MineFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
