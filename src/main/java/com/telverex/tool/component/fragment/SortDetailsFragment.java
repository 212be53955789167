/*
 * Shows one rubbish type's icon, background image, description and requirement text, selected by
 * an index from the arguments, and can save the scrolled content as a JPEG. Back and save clicks
 * go to a SortDetailsPresenter built with this fragment as its view. Here, onBackClick finishes
 * the activity and onSaveClick starts the save. Saving first polls until the window's drawing
 * cache can be built, then captures scrollView and writes it under DCIM on external storage.
 */
package com.telverex.tool.component.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.core.base.ui.BaseFragment;
import app.core.tool.component.presenter.SortDetailsPresenter;
import app.core.tool.component.presenter.SortDetailsPresenterImpl;
import app.core.tool.component.presenter.SortDetailsView;
import app.core.tool.util.ScreenshotUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.telverex.tool.R;
import com.telverex.tool.util.ToastUtil;

import java.util.Objects;

public class SortDetailsFragment extends BaseFragment implements SortDetailsView {
    public static final String KEY_TYPE = "type";
    @BindView(R.id.toolbar_back_title)
    public TextView toolbarBackTitle;
    @BindView(R.id.toolbar_back_btn)
    public ImageView toolbarBackBtn;
    @BindView(R.id.ivRubbish)
    public ImageView ivRubbish;
    @BindView(R.id.tvDes)
    public TextView tvDes;
    @BindView(R.id.tvRequire)
    public TextView tvRequire;
    @BindView(R.id.ivRubbishDes)
    public ImageView ivRubbishDes;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * The four arrays are parallel: one index picks the matching icon, background, description and
     * requirement text, so they must keep the same length and order. For example, type 1 shows
     * app_dry_rubbish with app_dry_bg.
     */
    public int[] rubbishIcons = new int[]{
            R.drawable.app_wet_rubbish, R.drawable.app_dry_rubbish,
            R.drawable.app_recoverable_rubbish, R.drawable.app_harmful_rubbish
    };
    public int[] rubbishBackgrounds = new int[]{
            R.drawable.app_wet_bg, R.drawable.app_dry_bg,
            R.drawable.app_recoverable_bg, R.drawable.app_harmful_bg
    };
    public int[] rubbishDesTexts = new int[]{
            R.string.app_wet_rubbish_des, R.string.app_dry_rubbish_des,
            R.string.app_recoverable_rubbish_des, R.string.app_harmful_rubbish_des
    };
    public int[] rubbishRequireTexts = new int[]{
            R.string.app_wet_rubbish_require, R.string.app_dry_rubbish_require,
            R.string.app_recoverable_rubbish_require, R.string.app_harmful_rubbish_require
    };

    /**
     * Index into the four arrays. Valid values are 0 to 3; anything else throws
     * ArrayIndexOutOfBoundsException in initView.
     */
    public int rubbishType;
    public SortDetailsPresenter presenter;

    public static SortDetailsFragment newInstance(int type) {
        SortDetailsFragment fragment = new SortDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_sort_details;
    }

    @Override
    public void onBackClick() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void initView(View view) {
        toolbarBackTitle.setText("垃圾分类");
        // Without arguments the views keep their layout defaults, but the presenter is still
        // created, so clicks still work.
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing, which selects the first entry.
            rubbishType = getArguments().getInt(KEY_TYPE);
            ivRubbish.setImageResource(rubbishIcons[rubbishType]);
            ivRubbishDes.setImageResource(rubbishBackgrounds[rubbishType]);
            tvDes.setText(rubbishDesTexts[rubbishType]);
            tvRequire.setText(rubbishRequireTexts[rubbishType]);
        }
        presenter = new SortDetailsPresenterImpl(this);
    }

    @Override
    public void onSaveClick() {
        waitForDrawingCache();
    }

    @OnClick({R.id.toolbar_back_btn, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_btn:
                presenter.onBackClick();
                break;
            case R.id.tvSave:
                presenter.onSaveClick();
                break;
            default:
                break;
        }
    }

    //等待界面绘制
    private void waitForDrawingCache() {
        // The drawing cache is built only as a readiness check. While it is still null, this
        // method re-posts itself on scrollView every 50 ms, with no retry limit.
        View decorView = Objects.requireNonNull(getActivity()).getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        if (null == decorView.getDrawingCache()) {
            scrollView.postDelayed(this::waitForDrawingCache, 50);
        } else {
            // The check's cache is thrown away; the screenshot is taken from scrollView on its
            // own.
            decorView.destroyDrawingCache();
            decorView.setDrawingCacheEnabled(false);
            saveScreenshot();
        }
    }

    private void saveScreenshot() {
        // The file name is the current time in milliseconds, so two saves within the same
        // millisecond target the same path.
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + System.currentTimeMillis() + ".jpg";
        ScreenshotUtils.saveBitmap(ScreenshotUtils.captureView(scrollView), filePath);
        ToastUtil.show(getActivity(), "图片保存至：" + filePath);
    }

}
