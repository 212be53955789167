/*
 * Binds a LoginActivity's image view and text view into its fields and sends clicks on both to
 * listener objects built with this binding and the activity. The constructor finds each view in
 * the source tree, casts it into the target's field and keeps the raw view so unbind can detach
 * its listener later. unbind works once; a second call throws.
 */
package com.telverex.tool.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View ivLoginClickView;
    public View tvTxtClickView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the source, so the content layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivLogin, "field 'ivLogin' and method 'onViewClicked'");
        target.ivLogin = Utils.castView(view, R.id.ivLogin, "field 'ivLogin'", ImageView.class);
        // Kept only so unbind can remove the listener from this exact view.
        ivLoginClickView = view;
        view.setOnClickListener(new LoginIvLoginClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tvTxt, "field 'tvTxt' and method 'onViewClicked'");
        target.tvTxt = Utils.castView(view, R.id.tvTxt, "field 'tvTxt'", TextView.class);
        tvTxtClickView = view;
        view.setOnClickListener(new LoginTvTxtClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind reach the check above and
        // throw.
        this.target = null;

        target.ivLogin = null;
        target.tvTxt = null;

        ivLoginClickView.setOnClickListener(null);
        ivLoginClickView = null;
        tvTxtClickView.setOnClickListener(null);
        tvTxtClickView = null;
    }
}
