/*
 * Base of the generated click listeners: DebouncingOnClickListener drops a click that follows
 * another too closely and calls doClick for the rest, which passes the view to the Target given to
 * the constructor.
 */
package com.telverex.common.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the click listeners that the view bindings set: a debounced click goes to the target's
 * onViewClicked.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {

    public interface Target {
        void onViewClicked(View view);
    }

    /**
     * Given once by the subclass constructor, usually as a method reference to the screen's
     * onViewClicked.
     */
    private final Target target;

    protected ViewClickListener(Target target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
