/*
 * A TextWatcher keeps the end drawable in step with the text and forwards each new text to an
 * optional listener. onTouchEvent treats a finger lifted over that drawable as a clear, which runs
 * the same watcher.
 */
package com.telverex.tool.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends EditText {

    public interface AfterTextChangedListener {
        void afterTextChanged(String text);
    }

    public final Drawable clearIcon;
    public AfterTextChangedListener afterTextChangedListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s.toString());
                }
            }
        });
        // Text set from the layout is applied by the super constructor before the watcher exists,
        // so the icon is updated once here.
        updateClearIcon();
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        afterTextChangedListener = listener;
    }

    private void updateClearIcon() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, length() > 0 ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is null whenever the field is empty.
        Drawable icon = getCompoundDrawables()[2];
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - icon.getBounds().width()) {
            // Clearing fires afterTextChanged, which hides the icon and reports an empty string to
            // the listener.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
