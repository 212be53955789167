package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Passes a debounced faqs tap to MainActivity's onViewClicked with the view.
 */
public class MainFaqsClickListener extends ViewClickListener {
    public MainFaqsClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        super(target::onViewClicked);
    }
}
