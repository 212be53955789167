package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Passes a debounced ivLogin tap to LoginActivity's onViewClicked with the view.
 */
public class LoginIvLoginClickListener extends ViewClickListener {
    public LoginIvLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        super(target::onViewClicked);
    }
}
