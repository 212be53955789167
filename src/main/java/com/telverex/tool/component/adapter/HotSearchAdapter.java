/*
 * Lists words in RowAdapter rows from the hot word layout and reports a tap through
 * OnItemClickListener. The layout's root must be a TextView, because bind casts the row to one.
 */
package com.telverex.tool.component.adapter;

import android.view.View;
import android.widget.TextView;

import com.telverex.tool.R;

import core.shared.app.ui.adapter.RowAdapter;

import java.util.List;

/**
 * Hot words as chips; a tap hands back the chip's position.
 */
public class HotSearchAdapter extends RowAdapter {
    public final List<String> words;
    public final OnItemClickListener listener;

    public HotSearchAdapter(List<String> words, OnItemClickListener listener) {
        super(R.layout.app_item_hot_word);
        this.words = words;
        this.listener = listener;
    }

    @Override
    protected void bind(View row, int position) {
        ((TextView) row).setText(words.get(position));
        // The listener gets the position captured at bind time, an index into words, not the word
        // itself.
        row.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
