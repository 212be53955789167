/*
 * Lists the items a spoken word matched, taken from newInstance's arguments, in a vertical
 * RecyclerView using SearchResultAdapter. Tapping a row opens RubbishDetailDialog for that item,
 * and the toolbar's back button finishes the host activity.
 */
package com.telverex.tool.component.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.ui.BaseFragment;

import com.telverex.tool.R;
import com.telverex.tool.component.adapter.SearchResultAdapter;
import com.telverex.tool.component.dialog.RubbishDetailDialog;

import core.shared.app.model.RubbishItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The items found for a spoken word; a tap shows an item's details.
 */
public class VoiceDiscernFragment extends BaseFragment {
    public static final String KEY_ITEMS = "items";

    public static VoiceDiscernFragment newInstance(List<RubbishItem> items) {
        VoiceDiscernFragment fragment = new VoiceDiscernFragment();
        Bundle args = new Bundle();
        // The items are copied into an ArrayList so the Bundle gets a Serializable list whatever
        // List the caller passed. The caller's own list is not kept.
        args.putSerializable(KEY_ITEMS, new ArrayList<>(items));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.toolbar_back_title)).setText("语音识别");
        view.findViewById(R.id.toolbar_back_btn).setOnClickListener(v -> getActivity().finish());
        // The same list backs both the adapter and the click handler, so a tapped position always
        // indexes the item shown in that row.
        List<RubbishItem> items = (List<RubbishItem>) getArguments().getSerializable(KEY_ITEMS);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SearchResultAdapter(items, position -> {
            RubbishDetailDialog dialog = RubbishDetailDialog.newInstance(items.get(position));
            // Back presses and outside taps cannot dismiss the dialog; only its button closes it.
            dialog.setCancelable(false);
            dialog.show(getParentFragmentManager(), "");
        }));
    }
}
