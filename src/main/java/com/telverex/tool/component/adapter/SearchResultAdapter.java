/*
 * Shows search results in app_item_rubbish rows, each with the item's name and its category. A tap
 * reports the row's position, and the caller looks the item up in the same list it passed in.
 */
package com.telverex.tool.component.adapter;

import android.view.View;

import com.telverex.tool.R;

import core.shared.app.model.RubbishItem;
import core.shared.app.ui.adapter.RowAdapter;

import java.util.List;

/**
 * Items with their categories; a tap hands back the row's position.
 */
public class SearchResultAdapter extends RowAdapter {
    public final List<RubbishItem> items;
    public final OnItemClickListener listener;

    public SearchResultAdapter(List<RubbishItem> items, OnItemClickListener listener) {
        super(R.layout.app_item_rubbish);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void bind(View row, int position) {
        setRow(row, items.get(position).name, items.get(position).type);
        // The position is captured at bind time and the listener indexes into items, so the list
        // must not change unless the rows are bound again.
        row.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
