/*
 * Uses the fragment's hotWords list itself rather than a copy, so spans follow later changes to
 * that list.
 */
package core.shared.app.ui.support;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telverex.tool.component.fragment.DiscernFragment;

import java.util.List;

/**
 * Spans of hot-word chips in a 5-column grid: a longer word takes more columns (one for up to two
 * characters, one more for each three after that, five at most).
 */
public class DiscernSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List<String> words;

    public DiscernSpanSizeLookup(DiscernFragment fragment) {
        this(fragment.hotWords);
    }

    protected DiscernSpanSizeLookup(List<String> words) {
        this.words = words;
    }

    @Override
    public int getSpanSize(int position) {
        // A 2-character word gives 5/3 = 1 column, and a 4-character word gives 7/3 = 2. Words of
        // 12 or more characters reach the cap of 5.
        return Math.min(5, (words.get(position).length() + 3) / 3);
    }
}
