/*
 * Binds DiscernFragment to its inflated layout: the constructor finds each view by id, stores it
 * in the fragment's fields and attaches support-class click listeners to four of them. unbind
 * undoes this by clearing the fragment fields and detaching those listeners, and it may run only
 * once per binding.
 */
package com.telverex.tool.component.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;

import core.shared.app.ui.support.DiscernArClickListener;
import core.shared.app.ui.support.DiscernCameraClickListener;
import core.shared.app.ui.support.DiscernSearchViewClickListener;
import core.shared.app.ui.support.DiscernVoiceClickListener;

public class DiscernFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public DiscernFragment target;

    /**
     * The clickable views are kept here as well, so unbind can detach their listeners after the
     * fragment fields are cleared.
     */
    public View searchViewRef;
    public View ivArRef;
    public View ivCameraRef;
    public View iVoiceRef;

    @UiThread
    public DiscernFragment_ViewBinding(DiscernFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout has no such id.
        view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onViewClicked'");
        target.searchView = view;
        searchViewRef = view;
        // Each click listener gets both the binding and the fragment.
        view.setOnClickListener(new DiscernSearchViewClickListener(this, target));
        // The RecyclerView is only looked up and type-checked; it gets no click listener.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivAr, "field 'ivAr' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is stored.
        target.ivAr = Utils.castView(view, R.id.ivAr, "field 'ivAr'", ImageView.class);
        ivArRef = view;
        view.setOnClickListener(new DiscernArClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
        ivCameraRef = view;
        view.setOnClickListener(new DiscernCameraClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iVoice, "field 'iVoice' and method 'onViewClicked'");
        target.iVoice = Utils.castView(view, R.id.iVoice, "field 'iVoice'", ImageView.class);
        iVoiceRef = view;
        view.setOnClickListener(new DiscernVoiceClickListener(this, target));
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tvHotTitle, "field 'tvHotTitle'", TextView.class);
        // The layout id tvtvHotDes is bound to the field tvHotDes.
        target.tvHotDes = Utils.findRequiredViewAsType(source, R.id.tvtvHotDes, "field 'tvHotDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscernFragment target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the guard above trips even if a later step
        // fails.
        this.target = null;

        target.searchView = null;
        target.recycleView = null;
        target.ivAr = null;
        target.ivCamera = null;
        target.iVoice = null;
        target.tvHotTitle = null;
        target.tvHotDes = null;

        // The listeners are detached through the saved references, because the fragment's fields
        // are already null at this point.
        searchViewRef.setOnClickListener(null);
        searchViewRef = null;
        ivArRef.setOnClickListener(null);
        ivArRef = null;
        ivCameraRef.setOnClickListener(null);
        ivCameraRef = null;
        iVoiceRef.setOnClickListener(null);
        iVoiceRef = null;
    }
}
