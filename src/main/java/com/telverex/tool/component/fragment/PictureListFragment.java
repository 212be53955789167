/*
 * Shows picture recognition results in a vertical list. newInstance packs a string and the result
 * list into the arguments Bundle; initView unpacks both into a PictureListAdapter, and the back
 * button finishes the host activity.
 */
package com.telverex.tool.component.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.ui.BaseFragment;
import app.core.tool.component.adapter.PictureListAdapter;
import app.core.tool.model.PictureModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.telverex.tool.R;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PictureListFragment extends BaseFragment {
    public static final String KEY_MODEL = "model";
    public static final String KEY_PIC_STR = "picStr";
    @BindView(R.id.toolbar_back_title)
    public TextView toolbarBackTitle;
    @BindView(R.id.toolbar_back_btn)
    public ImageView toolbarBackBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The list is stored through a cast to Serializable, so a List implementation that is not
     * Serializable throws ClassCastException here.
     */
    public static PictureListFragment newInstance(String str, List<PictureModel> pictureModels) {
        PictureListFragment fragment = new PictureListFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PIC_STR, str);
        args.putSerializable(KEY_MODEL, (Serializable) pictureModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView(View view) {
        toolbarBackTitle.setText("图片识别");
        // Reads back the same two keys that newInstance writes. When getArguments() is null, the
        // list gets neither a layout manager nor an adapter.
        if (getArguments() != null) {
            // The unchecked cast relies on KEY_MODEL holding the list that newInstance stored.
            List<PictureModel> pictureModels = (List<PictureModel>) getArguments().getSerializable(KEY_MODEL);
            String picStr = getArguments().getString(KEY_PIC_STR);
            PictureListAdapter pictureListAdapter = new PictureListAdapter(picStr, pictureModels);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(pictureListAdapter);
        }
    }

    @OnClick(R.id.toolbar_back_btn)
    public void onViewClicked() {
        // requireNonNull throws if the fragment is no longer attached, instead of failing on a
        // null activity.
        Objects.requireNonNull(getActivity()).finish();
    }
}
