/*
 * Each row's root is itself a TextView showing a category title with its icon above the text, and
 * a tap reports the title string. The row count is the number of icons, so icons must not have
 * more entries than TITLES, and icons[i] belongs with TITLES[i].
 */
package core.shared.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.telverex.tool.R;

/**
 * The four categories as answer buttons, in the order of FaqsFragment's icons; a tap hands back
 * the category's name.
 */
public class RubbishTypeAdapter extends RowAdapter {

    public interface OnTitleClickListener {
        void onTitleClick(String title);
    }

    public static final String[] TITLES = {"可回收物", "干垃圾", "湿垃圾", "有害垃圾"};

    public final int[] icons;
    public final OnTitleClickListener listener;

    public RubbishTypeAdapter(int[] icons, OnTitleClickListener listener) {
        super(R.layout.app_item_hot_word);
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    protected void bind(View row, int position) {
        // The cast needs the root of app_item_hot_word to be a TextView.
        TextView title = (TextView) row;
        title.setText(TITLES[position]);
        title.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
        row.setOnClickListener(v -> listener.onTitleClick(TITLES[position]));
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }
}
