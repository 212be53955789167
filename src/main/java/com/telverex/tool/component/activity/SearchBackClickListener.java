package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Calls SearchActivity's no-argument onViewClicked on a debounced back tap.
 */
public class SearchBackClickListener extends ViewClickListener {
    public SearchBackClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
        super(view -> target.onViewClicked());
    }
}
