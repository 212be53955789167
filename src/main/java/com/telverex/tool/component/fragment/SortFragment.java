/*
 * Sets up the category page. Each of the four views opens SortDetailsFragment through
 * FragmentHostActivity and passes its index in categoryViews as the category type.
 */
package com.telverex.tool.component.fragment;

import android.view.View;

import app.core.base.ui.BaseFragment;

import com.telverex.tool.R;
import com.telverex.tool.base.FragmentHostActivity;

/**
 * 分类: the four categories; each opens its guide, SortDetailsFragment.
 */
public class SortFragment extends BaseFragment {
    /**
     * In SortDetailsFragment's type order: 0 wet, 1 dry, 2 recoverable, 3 harmful.
     */
    public static final int[] categoryViews = {R.id.wetView, R.id.dryView, R.id.recoverableView, R.id.harmfulView};

    public static SortFragment newInstance() {
        return new SortFragment();
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    public void initView(View view) {
        for (int type = 0; type < categoryViews.length; type++) {
            // A copy of the loop counter is needed because the lambda can only capture an
            // effectively final variable. With four views, a click on the third one passes 2.
            int rubbishType = type;
            view.findViewById(categoryViews[type]).setOnClickListener(
                    v -> FragmentHostActivity.launch(getActivity(), SortDetailsFragment.newInstance(rubbishType)));
        }
    }
}
