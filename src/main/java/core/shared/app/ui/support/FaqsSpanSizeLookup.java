/*
 * Returns 1 for every position, so the buttons fill the grid row by row, one cell each, whatever
 * their text.
 */
package core.shared.app.ui.support;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telverex.tool.component.fragment.FaqsFragment;

/**
 * Each category button takes one of the quiz grid's two columns.
 */
public class FaqsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FaqsFragment fragment;

    public FaqsSpanSizeLookup(FaqsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
