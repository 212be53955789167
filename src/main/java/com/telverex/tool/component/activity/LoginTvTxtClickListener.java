package com.telverex.tool.component.activity;

import com.telverex.common.base.ViewClickListener;

/**
 * Passes a debounced tvTxt tap to LoginActivity's onViewClicked with the view.
 */
public class LoginTvTxtClickListener extends ViewClickListener {
    public LoginTvTxtClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        super(target::onViewClicked);
    }
}
