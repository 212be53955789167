package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Passes a debounced camera tap to MainActivity's onViewClicked with the view.
 */
public class MainCameraClickListener extends ViewClickListener {
    public MainCameraClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        super(target::onViewClicked);
    }
}
