/*
 * Binds a MineFragment to its inflated layout. It looks up seven required views by id into the
 * fragment's fields, and gives the record, share and exit views click listeners, which it also
 * keeps. unbind clears those seven fields and detaches the three listeners; a second call throws
 * IllegalStateException. Build it on the UI thread with the fragment's root view after inflation,
 * and unbind before that view is dropped.
 */
package com.telverex.tool.component.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.core.tool.component.listener.ExitViewClickListener;
import app.core.tool.component.listener.MineShareViewClickListener;
import app.core.tool.component.listener.RecordViewClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;
import com.telverex.tool.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  public MineFragment target;

  /**
   * The listener views are held here because unbind clears the fragment's own fields before it
   * removes the listeners.
   */
  public View recordViewClickListenerView;

  public View shareViewClickListenerView;

  public View exitViewClickListenerView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    target.integralView = Utils.findRequiredViewAsType(source, R.id.integralView, "field 'integralView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.recordView, "field 'recordView' and method 'onViewClicked'");
    target.recordView = Utils.castView(view, R.id.recordView, "field 'recordView'", FrameLayout.class);
    recordViewClickListenerView = view;
    // The listener is built with both this binding and the fragment, so it keeps both reachable
    // until unbind removes it.
    view.setOnClickListener(new RecordViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.shareView, "field 'shareView' and method 'onViewClicked'");
    target.shareView = Utils.castView(view, R.id.shareView, "field 'shareView'", FrameLayout.class);
    shareViewClickListenerView = view;
    view.setOnClickListener(new MineShareViewClickListener(this, target));
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    exitViewClickListenerView = view;
    view.setOnClickListener(new ExitViewClickListener(this, target));
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, so the fields can still be cleared after the marker is nulled.
    MineFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.integralView = null;
    target.recordView = null;
    target.shareView = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvExit = null;
    target.tvScore = null;

    // Detaches each listener before dropping the view it was set on.
    recordViewClickListenerView.setOnClickListener(null);
    recordViewClickListenerView = null;
    shareViewClickListenerView.setOnClickListener(null);
    shareViewClickListenerView = null;
    exitViewClickListenerView.setOnClickListener(null);
    exitViewClickListenerView = null;
  }
}
