package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Passes a debounced sort tap to MainActivity's onViewClicked with the view.
 */
public class MainSortClickListener extends ViewClickListener {
    public MainSortClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        super(target::onViewClicked);
    }
}
