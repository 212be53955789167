/*
 * Runs the recognition screen, where the user can open text search, pick a hot search word, open
 * the camera or hold a button to record voice, while a DiscernPresenter decides what happens and
 * calls back through the DiscernView methods here. initView prepares the camera helper, voice
 * setup and record listener, then creates and starts the presenter, so the click and touch
 * handlers need it to have run first. Camera, voice recording and the permission request each
 * check the UserSession token first and open LoginActivity when it is empty. Support classes such
 * as the record listeners and span lookup receive the fragment and reach its fields through the
 * static accessors at the end.
 */
package com.telverex.tool.component.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.account.UserSession;
import app.core.base.ui.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telverex.tool.R;
import com.telverex.tool.base.FragmentHostActivity;
import com.telverex.tool.component.activity.CustomCameraActivity;
import com.telverex.tool.component.activity.LoginActivity;
import com.telverex.tool.component.activity.SearchActivity;
import com.telverex.tool.component.adapter.HotSearchAdapter;
import com.telverex.tool.util.PermissionHelper;

import core.shared.app.model.RubbishItem;
import core.shared.app.ui.mvp.DiscernPresenter;
import core.shared.app.ui.mvp.DiscernPresenterImpl;
import core.shared.app.ui.mvp.DiscernView;
import core.shared.app.ui.support.DiscernPermissionCallback;
import core.shared.app.ui.support.DiscernRecordListener;
import core.shared.app.ui.support.DiscernResumeRecordListener;
import core.shared.app.ui.support.DiscernSpanSizeLookup;
import core.shared.app.ui.widget.CameraHelper;
import core.shared.app.util.ClipboardUtil;
import core.shared.app.util.DensityUtil;
import core.shared.app.util.FileUtil;
import core.shared.app.util.RecordManager;
import core.shared.app.util.VoiceInitializer;
import core.shared.base.ui.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 识别
 * */
public class DiscernFragment extends BaseFragment implements DiscernView {

    /**
     * Passed to PermissionHelper.request in checkPermissions along with the message below, which is
     * shown to the user.
     */
    public static final int requestCode = 1;
    /**
     * Only the audio recording permission is requested; checkPermissions passes this array to
     * PermissionHelper.request together with the message.
     */
    public static final String[] permissions = {
            android.Manifest.permission.RECORD_AUDIO
    };
    public static final String permissionMessage = "为保证各项功能正常使用，请务必授予所有权限。授权方法：点击右下方\"去设置\"按钮，进入应用信息页面，找到权限选项，打开所有权限";

    @BindView(R.id.searchView)
    public View searchView;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.ivAr)
    public ImageView ivAr;
    @BindView(R.id.ivCamera)
    public ImageView ivCamera;
    @BindView(R.id.iVoice)
    public ImageView iVoice;
    @BindView(R.id.tvHotTitle)
    public TextView tvHotTitle;
    @BindView(R.id.tvtvHotDes)
    public TextView tvHotDes;
    /**
     * Static, so all instances share it; each initView replaces it with a new URI named from the
     * current milliseconds, for example 123 gives "123.jpeg".
     */
    public static Uri photoUri;
    /**
     * Stays null until showRecordPopup first runs, then the same window is reused.
     */
    public PopupWindow recordPopup;// 录音弹窗
    /**
     * Holds the names shown in the hot word grid, so a clicked adapter position maps straight to a
     * word here.
     */
    public List<String> hotWords = new ArrayList<>();
    public CameraHelper cameraHelper;
    public RecordManager recordManager;
    /**
     * Assigned near the end of initView; the click handler and the iVoice touch lambda read this
     * field when they fire.
     */
    public DiscernPresenter presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_discern;
    }

    public static DiscernFragment newInstance() {
        return new DiscernFragment();
    }

    /**
     * An empty query for searchView asks for a search with no preset word; iVoice has no case,
     * because its touch listener handles presses.
     */
    @OnClick({R.id.ivAr, R.id.ivCamera, R.id.searchView, R.id.iVoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchView:
                presenter.search("");
                break;
            case R.id.ivAr:
                break;
            case R.id.ivCamera:
                presenter.openCamera();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The record manager is a singleton, so this swaps the listener that initView installed
        // for a resume listener, and later record callbacks go to that one.
        recordManager = RecordManager.getInstance();
        recordManager.setListener(new DiscernResumeRecordListener(this));
    }

    @Override
    public void onHotListLoaded(List<RubbishItem> hotList) {
        // 热搜
        showHotWords(hotList);
    }

    /**
     * 显示热搜
     */
    private void showHotWords(List<RubbishItem> hotList) {
        // 热搜标题
        tvHotTitle.setText(hotList.get(0).name);
        tvHotDes.setText(hotList.get(0).description);
        // 热搜词
        hotWords.clear();
        for (RubbishItem item : hotList) {
            hotWords.add(item.name);
        }
        // hotWords is refilled here, so clicked positions index into the words shown.
        HotSearchAdapter adapter = new HotSearchAdapter(hotWords, this::onHotWordClick);
        // Five columns per row, with each item's width in columns decided by
        // DiscernSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        manager.setSpanSizeLookup(new DiscernSpanSizeLookup(this));
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
    }

    private void onHotWordClick(int position) {
        // Position comes from the adapter built on hotWords, so it is always within the list
        // shown.
        presenter.search(hotWords.get(position));
    }

    @Override
    public void showVoiceResult(List<RubbishItem> items) {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        FragmentHostActivity.launch(Objects.requireNonNull(getActivity()), VoiceDiscernFragment.newInstance(items));
    }

    @Override
    public void startVoiceRecognition() {
        // TextUtils.isEmpty treats null and "" alike, so either token value counts as logged out
        // and sends the user to login instead of recording.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            recordManager.start(recordPopup);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void openSearch(String searchType) {
        // A null or empty type opens the plain search screen; otherwise
        // SearchActivity.createIntent carries the type to it.
        if (TextUtils.isEmpty(searchType)) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        } else {
            Intent intent = SearchActivity.createIntent(getActivity(), searchType);
            startActivity(intent);
        }
    }

    @Override
    public void copyText(String text) {
        ClipboardUtil.copy(getActivity(), text);
    }

    @Override
    public void openCamera() {
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            Intent intent = new Intent(getActivity(), CustomCameraActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void checkPermissions() {
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            // Permissions are requested only for a logged-in user, and the result is reported to a
            // DiscernPermissionCallback holding this fragment.
            PermissionHelper.request(permissionMessage, getActivity(), new DiscernPermissionCallback(this), permissions);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        photoUri = FileUtil.createUri(System.currentTimeMillis() + ".jpeg");
        cameraHelper = new CameraHelper(getActivity());

        // 构造时即完成初始化，实例无需保留
        new VoiceInitializer(BaseApplication.getInstance());

        // This listener holds until onResume installs the resume listener.
        recordManager = RecordManager.getInstance();
        recordManager.setListener(new DiscernRecordListener(this));
        // Only ACTION_DOWN and ACTION_UP reach the presenter; other actions are ignored. Returning
        // true consumes every event, so the view's click handling never runs.
        iVoice.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    presenter.onVoicePressed();
                    break;
                case MotionEvent.ACTION_UP:
                    presenter.onVoiceReleased();
                    break;
            }
            return true;
        });
        // Created after the listeners are in place; start hands control to the presenter, which
        // then drives the view callbacks.
        presenter = new DiscernPresenterImpl(this);
        presenter.start();
    }

    private void showRecordPopup() {
        // Built once, as a 142 by 142 window sized through DensityUtil, focusable and dismissed by
        // outside touches.
        if (recordPopup == null) {
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.app_dialog_record, null);
            recordPopup = new PopupWindow(layout, (int) DensityUtil.toPx(142),
                    (int) DensityUtil.toPx(142), true);
            recordPopup.setFocusable(true);
            recordPopup.setOutsideTouchable(true);
            recordPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Centered over the activity's decor view; requireNonNull throws if the fragment is
        // detached.
        recordPopup.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * These static accessors expose fields and the private popup method to helper classes that
     * receive only the fragment.
     */
    public static PopupWindow getRecordPopup(DiscernFragment fragment) {
        return fragment.recordPopup;
    }

    public static CameraHelper getCameraHelper(DiscernFragment fragment) {
        return fragment.cameraHelper;
    }

    public static DiscernPresenter getPresenter(DiscernFragment fragment) {
        return fragment.presenter;
    }

    public static RecordManager getRecordManager(DiscernFragment fragment) {
        return fragment.recordManager;
    }

    public static void requestRecordPopup(DiscernFragment fragment) {
        fragment.showRecordPopup();
    }

}
