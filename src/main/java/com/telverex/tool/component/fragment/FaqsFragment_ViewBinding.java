/*
 * Wires a FaqsFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches a click listener to seven of them, keeping
 * those seven views in this object's own fields. unbind reverses this: it clears the fragment's
 * view fields and detaches the listeners, and it can run only once. Build it on the UI thread with
 * the fragment's root view after inflation, and call unbind before that hierarchy is dropped so
 * the fragment stops referencing it.
 */
package com.telverex.tool.component.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.core.tool.component.listener.BdViewClickListener;
import app.core.tool.component.listener.FaqsShareViewClickListener;
import app.core.tool.component.listener.InviteViewClickListener;
import app.core.tool.component.listener.IvCameraClickListener;
import app.core.tool.component.listener.KsViewClickListener;
import app.core.tool.component.listener.TvBdClickListener;
import app.core.tool.component.listener.TvSjClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;

/**
 * Holds the fragment being bound plus one View per clickable element, so unbind can remove exactly
 * the listeners the constructor set.
 */
public class FaqsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings are
   * already cleared.
   */
  public FaqsFragment target;

  /**
   * Kept apart from target.tvBd because unbind nulls the fragment's fields before it removes the
   * listeners, and at that point it still needs the view.
   */
  public View tvBdClickListenerView;

  public View tvSjClickListenerView;

  public View bdViewClickListenerView;

  public View ksViewClickListenerView;

  public View ivCameraClickListenerView;

  public View inviteViewClickListenerView;

  public View shareViewClickListenerView;

  @UiThread
  public FaqsFragment_ViewBinding(FaqsFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.faqsView = Utils.findRequiredViewAsType(source, R.id.faqsView, "field 'faqsView'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    // A clickable view is fetched once as a plain View. It is then cast into the fragment field,
    // remembered in this binding, and given a listener built with both this binding and the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tvBd, "field 'tvBd' and method 'onViewClicked'");
    target.tvBd = Utils.castView(view, R.id.tvBd, "field 'tvBd'", TextView.class);
    tvBdClickListenerView = view;
    view.setOnClickListener(new TvBdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSj, "field 'tvSj' and method 'onViewClicked'");
    target.tvSj = Utils.castView(view, R.id.tvSj, "field 'tvSj'", TextView.class);
    tvSjClickListenerView = view;
    view.setOnClickListener(new TvSjClickListener(this, target));
    target.resultView = Utils.findRequiredViewAsType(source, R.id.resultView, "field 'resultView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bdView, "field 'bdView' and method 'onViewClicked'");
    target.bdView = Utils.castView(view, R.id.bdView, "field 'bdView'", FrameLayout.class);
    bdViewClickListenerView = view;
    view.setOnClickListener(new BdViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ksView, "field 'ksView' and method 'onViewClicked'");
    target.ksView = Utils.castView(view, R.id.ksView, "field 'ksView'", FrameLayout.class);
    ksViewClickListenerView = view;
    view.setOnClickListener(new KsViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    ivCameraClickListenerView = view;
    view.setOnClickListener(new IvCameraClickListener(this, target));
    target.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.otherRecyclerView, "field 'otherRecyclerView'", RecyclerView.class);
    target.bdAndKsView = Utils.findRequiredViewAsType(source, R.id.bdAndKsView, "field 'bdAndKsView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.inviteView, "field 'inviteView' and method 'onViewClicked'");
    target.inviteView = Utils.castView(view, R.id.inviteView, "field 'inviteView'", FrameLayout.class);
    inviteViewClickListenerView = view;
    view.setOnClickListener(new InviteViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.shareView, "field 'shareView' and method 'onViewClicked'");
    target.shareView = Utils.castView(view, R.id.shareView, "field 'shareView'", FrameLayout.class);
    shareViewClickListenerView = view;
    view.setOnClickListener(new FaqsShareViewClickListener(this, target));
    target.inviteAndShareView = Utils.findRequiredViewAsType(source, R.id.inviteAndShareView, "field 'inviteAndShareView'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field. The views below can still be nulled
    // through the local, while a second call finds null and throws.
    FaqsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every view field the constructor set, so the fragment keeps no reference to the
    // discarded hierarchy.
    target.tvTitle = null;
    target.tvIndex = null;
    target.recyclerView = null;
    target.faqsView = null;
    target.tvScore = null;
    target.tvDes = null;
    target.tvBd = null;
    target.tvSj = null;
    target.resultView = null;
    target.bdView = null;
    target.ksView = null;
    target.ivCamera = null;
    target.otherRecyclerView = null;
    target.bdAndKsView = null;
    target.inviteView = null;
    target.shareView = null;
    target.inviteAndShareView = null;
    target.tvLevel = null;

    // Each clickable view drops its listener, which references this binding and the fragment, and
    // then the binding drops the view.
    tvBdClickListenerView.setOnClickListener(null);
    tvBdClickListenerView = null;
    tvSjClickListenerView.setOnClickListener(null);
    tvSjClickListenerView = null;
    bdViewClickListenerView.setOnClickListener(null);
    bdViewClickListenerView = null;
    ksViewClickListenerView.setOnClickListener(null);
    ksViewClickListenerView = null;
    ivCameraClickListenerView.setOnClickListener(null);
    ivCameraClickListenerView = null;
    inviteViewClickListenerView.setOnClickListener(null);
    inviteViewClickListenerView = null;
    shareViewClickListenerView.setOnClickListener(null);
    shareViewClickListenerView = null;
  }
}
