package com.telverex.common.base;

import android.view.Window;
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
