/*
 * Hosts the main screen's pages as fragments inside this FrameLayout. attach, setPageCount and
 * setFragmentFactory must all be called, in any order, before switchPage. switchPage builds one
 * transaction over every page and commits it at once.
 */
package com.telverex.tool.uitl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * The main screen's page area. A page's fragment is added into this frame the first time it is
 * shown; switching pages shows that one and hides the others.
 */
public class HomeFrame extends FrameLayout {

    /**
     * Must return the same fragment for a position on every call. switchPage checks isAdded on
     * whatever comes back, so a new instance each time would be added again rather than shown or
     * hidden.
     */
    public interface FragmentFactory {
        Fragment create(int position);
    }

    public FragmentActivity activity;
    public int pageCount;
    public FragmentFactory fragmentFactory;

    public HomeFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFrame attach(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public HomeFrame setPageCount(int pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    public HomeFrame setFragmentFactory(FragmentFactory fragmentFactory) {
        this.fragmentFactory = fragmentFactory;
        return this;
    }

    public void switchPage(int position) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pageCount; i++) {
            Fragment fragment = fragmentFactory.create(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(getId(), fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // The commit runs synchronously, so the page has switched by the time the method returns.
        // It also does not throw if the activity's state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }
}
