/*
 * Gives every screen the same set-up: call beforeCreate, then super.onCreate, then setContentView,
 * which binds the annotated views. The binding is released in onDestroy, and permission results
 * are forwarded to PermissionHelper. Two static helpers handle the cursor and the soft keyboard
 * for any activity.
 */
package com.telverex.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telverex.tool.util.PermissionHelper;

/**
 * Base of every screen. Each screen draws its own toolbar, so beforeCreate asks for a window
 * without a title bar; setContentView binds the screen's views, which stay bound until onDestroy.
 */
public class BaseActivity extends FragmentActivity {

    public Unbinder unbinder;

    /**
     * Must run before super.onCreate, while the window can still take features.
     */
    public void beforeCreate() {
        // The window only accepts a feature request before its content is set; after
        // setContentView this call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding follows super.setContentView so the views exist to bind; only this int overload
        // binds.
        unbinder = ButterKnife.bind(this);
    }

    public static void moveCursorToEnd(EditText editText) {
        // Places the caret after the last character, for instance after a field is filled in code.
        editText.setSelection(editText.getText().length());
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view has the focus.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, so the framework's dispatch to fragments happens before
        // PermissionHelper sees the grant results.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Screens that never call setContentView(int), such as FragmentHostActivity, have no
        // unbinder, so it stays null here.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
