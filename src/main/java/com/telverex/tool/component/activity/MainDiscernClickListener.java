package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Passes a debounced discern tap to MainActivity's onViewClicked with the view.
 */
public class MainDiscernClickListener extends ViewClickListener {
    public MainDiscernClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        super(target::onViewClicked);
    }
}
