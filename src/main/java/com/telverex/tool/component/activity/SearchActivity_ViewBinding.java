/*
 * Injects seven views into SearchActivity's fields and attaches a click listener only to the
 * toolbar back button, keeping that view so unbind can detach it. The other six are looked up and
 * cast in one call each. unbind nulls the target and every injected field, removes the listener
 * and throws if called a second time.
 */
package com.telverex.tool.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;
import com.telverex.tool.widget.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    /**
     * Only view with a listener, kept because unbind nulls the target's field before detaching.
     */
    public View toolbarBackClickView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the decor view as the search root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Fetched uncast first because the raw View is both stored and given the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "field 'toolbarBackBtn' and method 'onViewClicked'");
        target.toolbarBackBtn = Utils.castView(view, R.id.toolbar_back_btn, "field 'toolbarBackBtn'", ImageView.class);
        toolbarBackClickView = view;
        view.setOnClickListener(new SearchBackClickListener(this, target));

        target.toolbarBackTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_back_title, "field 'toolbarBackTitle'", TextView.class);
        // The layout id edit feeds the clearEditText field; a missing id or wrong type makes the
        // lookup throw.
        target.clearEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'clearEditText'", ClearEditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.hotSearchView = Utils.findRequiredViewAsType(source, R.id.hotSearchView, "field 'hotSearchView'", LinearLayout.class);
        target.rubbishRecyclerView = Utils.findRequiredViewAsType(source, R.id.rubbishRecyclerView, "field 'rubbishRecyclerView'", RecyclerView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Reached on a second unbind, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBackBtn = null;
        target.toolbarBackTitle = null;
        target.clearEditText = null;
        target.recycleView = null;
        target.hotSearchView = null;
        target.rubbishRecyclerView = null;
        target.noDataView = null;

        toolbarBackClickView.setOnClickListener(null);
        toolbarBackClickView = null;
    }
}
