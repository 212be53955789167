package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Passes a debounced mine tap to MainActivity's onViewClicked with the view.
 */
public class MainMineClickListener extends ViewClickListener {
    public MainMineClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        super(target::onViewClicked);
    }
}
