/*
 * Binds a SortDetailsFragment to its inflated layout. Eight required views are looked up into the
 * fragment's fields, and the back button and the save text get click listeners that this object
 * keeps. unbind clears those eight fields and removes both listeners; it throws
 * IllegalStateException if the bindings are already cleared. Build it on the UI thread with the
 * fragment's root view after inflation.
 */
package com.telverex.tool.component.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import app.core.tool.component.listener.SortDetailsBackBtnClickListener;
import app.core.tool.component.listener.TvSaveClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;

public class SortDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind detects that and throws.
   */
  public SortDetailsFragment target;

  /**
   * The clickable views are kept here because unbind nulls the fragment's fields before detaching
   * their listeners.
   */
  public View toolbarBackBtnClickListenerView;

  public View tvSaveClickListenerView;

  @UiThread
  public SortDetailsFragment_ViewBinding(SortDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "field 'toolbarBackBtn' and method 'onViewClicked'");
    target.toolbarBackBtn = Utils.castView(view, R.id.toolbar_back_btn, "field 'toolbarBackBtn'", ImageView.class);
    toolbarBackBtnClickListenerView = view;
    // The listener holds both this binding and the fragment until unbind removes it.
    view.setOnClickListener(new SortDetailsBackBtnClickListener(this, target));
    target.toolbarBackTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_back_title, "field 'toolbarBackTitle'", TextView.class);
    target.ivRubbish = Utils.findRequiredViewAsType(source, R.id.ivRubbish, "field 'ivRubbish'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvRequire = Utils.findRequiredViewAsType(source, R.id.tvRequire, "field 'tvRequire'", TextView.class);
    target.ivRubbishDes = Utils.findRequiredViewAsType(source, R.id.ivRubbishDes, "field 'ivRubbishDes'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveClickListenerView = view;
    view.setOnClickListener(new TvSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the marker is already null.
    SortDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarBackBtn = null;
    target.toolbarBackTitle = null;
    target.ivRubbish = null;
    target.tvDes = null;
    target.tvRequire = null;
    target.ivRubbishDes = null;
    target.scrollView = null;
    target.tvSave = null;

    // Listeners are removed before the binding drops its references to the two views.
    toolbarBackBtnClickListenerView.setOnClickListener(null);
    toolbarBackBtnClickListenerView = null;
    tvSaveClickListenerView.setOnClickListener(null);
    tvSaveClickListenerView = null;
  }
}
