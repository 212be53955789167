/*
 * Binds a PictureListFragment's list, back button and title to the inflated layout, and sets a
 * click listener on the back button only. unbind clears the three view fields and detaches that
 * listener, and it throws IllegalStateException if called again.
 */
package com.telverex.tool.component.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.core.tool.component.listener.PictureListBackBtnClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;

public class PictureListFragment_ViewBinding implements Unbinder {
  public PictureListFragment target;

  /**
   * Keeps the back button so its listener can still be detached after unbind has nulled the
   * fragment's field.
   */
  public View toolbarBackBtnClickListenerView;

  @UiThread
  public PictureListFragment_ViewBinding(PictureListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "field 'toolbarBackBtn' and method 'onViewClicked'");
    target.toolbarBackBtn = Utils.castView(view, R.id.toolbar_back_btn, "field 'toolbarBackBtn'", ImageView.class);
    toolbarBackBtnClickListenerView = view;
    view.setOnClickListener(new PictureListBackBtnClickListener(this, target));
    target.toolbarBackTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_back_title, "field 'toolbarBackTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling it, so a repeated unbind sees null and throws.
    PictureListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.toolbarBackBtn = null;
    target.toolbarBackTitle = null;

    toolbarBackBtnClickListenerView.setOnClickListener(null);
    toolbarBackBtnClickListenerView = null;
  }
}
