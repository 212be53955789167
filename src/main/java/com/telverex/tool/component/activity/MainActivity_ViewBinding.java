/*
 * Injects fourteen views into MainActivity's fields and attaches a click listener to each of the
 * five clickable containers: four tabs and the camera button. Views that only display state are
 * looked up and cast in one call. The clickable views are also stored here so unbind can detach
 * their listeners. The constructor must run after the activity's layout is set. unbind nulls the
 * target, then every injected field, then the listeners, and throws if it is called again.
 */
package com.telverex.tool.component.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telverex.tool.R;
import com.telverex.tool.uitl.HomeFrame;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * The five views that received listeners; unbind needs them because the target's fields are
     * nulled first.
     */
    public View discernClickView;
    public View faqsClickView;
    public View sortClickView;
    public View mineClickView;
    public View cameraClickView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Falls back to the decor view, so lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step and throws if the id is missing or
        // has the wrong type.
        target.flMaintenancePage = Utils.findRequiredViewAsType(source, R.id.flMaintenancePage, "field 'flMaintenancePage'", HomeFrame.class);
        target.discernImg = Utils.findRequiredViewAsType(source, R.id.discernImg, "field 'discernImg'", ImageView.class);
        // Clickable views are fetched uncast first because the raw View is both stored for unbind
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.discernView, "field 'discernView' and method 'onViewClicked'");
        target.discernView = Utils.castView(view, R.id.discernView, "field 'discernView'", LinearLayout.class);
        discernClickView = view;
        // The listener is constructed with this binding and the target activity.
        view.setOnClickListener(new MainDiscernClickListener(this, target));

        target.faqsImg = Utils.findRequiredViewAsType(source, R.id.faqsImg, "field 'faqsImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.faqsView, "field 'faqsView' and method 'onViewClicked'");
        target.faqsView = Utils.castView(view, R.id.faqsView, "field 'faqsView'", LinearLayout.class);
        faqsClickView = view;
        view.setOnClickListener(new MainFaqsClickListener(this, target));

        target.sortImg = Utils.findRequiredViewAsType(source, R.id.sortImg, "field 'sortImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sortView, "field 'sortView' and method 'onViewClicked'");
        target.sortView = Utils.castView(view, R.id.sortView, "field 'sortView'", LinearLayout.class);
        sortClickView = view;
        view.setOnClickListener(new MainSortClickListener(this, target));

        target.discernTitle = Utils.findRequiredViewAsType(source, R.id.discernTitle, "field 'discernTitle'", TextView.class);
        target.faqsTitle = Utils.findRequiredViewAsType(source, R.id.faqsTitle, "field 'faqsTitle'", TextView.class);
        target.sortTitle = Utils.findRequiredViewAsType(source, R.id.sortTitle, "field 'sortTitle'", TextView.class);
        target.mineImg = Utils.findRequiredViewAsType(source, R.id.mineImg, "field 'mineImg'", ImageView.class);
        target.mineTitle = Utils.findRequiredViewAsType(source, R.id.mineTitle, "field 'mineTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mineView, "field 'mineView' and method 'onViewClicked'");
        target.mineView = Utils.castView(view, R.id.mineView, "field 'mineView'", LinearLayout.class);
        mineClickView = view;
        view.setOnClickListener(new MainMineClickListener(this, target));

        // Unlike the tab containers, the camera button is cast to FrameLayout.
        view = Utils.findRequiredView(source, R.id.cameraView, "field 'cameraView' and method 'onViewClicked'");
        target.cameraView = Utils.castView(view, R.id.cameraView, "field 'cameraView'", FrameLayout.class);
        cameraClickView = view;
        view.setOnClickListener(new MainCameraClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind lands here because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMaintenancePage = null;
        target.discernImg = null;
        target.discernView = null;
        target.faqsImg = null;
        target.faqsView = null;
        target.sortImg = null;
        target.sortView = null;
        target.discernTitle = null;
        target.faqsTitle = null;
        target.sortTitle = null;
        target.mineImg = null;
        target.mineTitle = null;
        target.mineView = null;
        target.cameraView = null;

        // Detaching drops the listeners, which were constructed with the target, from views that
        // may outlive this binding.
        discernClickView.setOnClickListener(null);
        discernClickView = null;
        faqsClickView.setOnClickListener(null);
        faqsClickView = null;
        sortClickView.setOnClickListener(null);
        sortClickView = null;
        mineClickView.setOnClickListener(null);
        mineClickView = null;
        cameraClickView.setOnClickListener(null);
        cameraClickView = null;
    }
}
