/*
 * Hosts a four-page home screen in a HomeFrame, with a bottom tab bar and a camera button that
 * opens another activity. onCreate wires the frame to the prebuilt fragments array and requests
 * audio, camera and storage permissions. Clicks go through onViewClicked, which records the tab
 * and calls selectTab, and onResume calls selectTab again to restore a tab. selectTab restyles the
 * bar and then either switches the page or starts an activity; the FAQ tab and the camera open
 * LoginActivity whenever UserSession has no token. selectedId and defaultTabId are the shared
 * state that decides which tab returns after another activity closes.
 */
package com.telverex.tool.component.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.base.account.UserSession;

import butterknife.BindView;
import butterknife.OnClick;

import com.telverex.common.base.BaseActivity;
import com.telverex.tool.R;
import com.telverex.tool.component.fragment.DiscernFragment;
import com.telverex.tool.component.fragment.FaqsFragment;
import com.telverex.tool.component.fragment.MineFragment;
import com.telverex.tool.component.fragment.SortFragment;
import com.telverex.tool.uitl.HomeFrame;
import com.telverex.tool.util.PermissionHelper;

public class MainActivity extends BaseActivity {

    /**
     * All four are requested together in onCreate.
     */
    public static final String[] permissions = {
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Text passed to PermissionHelper.request along with the permission list.
     */
    public static final String permissionMessage = "为保证各项功能正常使用，请务必授予所有权限。授权方法：点击右下方\"去设置\"按钮，进入应用信息页面，找到权限选项，打开所有权限";

    @BindView(R.id.flMaintenancePage)
    public HomeFrame flMaintenancePage;
    @BindView(R.id.discernImg)
    public ImageView   discernImg;
    @BindView(R.id.discernView)
    public LinearLayout discernView;
    @BindView(R.id.faqsImg)
    public ImageView   faqsImg;
    @BindView(R.id.faqsView)
    public LinearLayout faqsView;
    @BindView(R.id.sortImg)
    public ImageView   sortImg;
    @BindView(R.id.sortView)
    public LinearLayout sortView;
    @BindView(R.id.discernTitle)
    public TextView    discernTitle;
    @BindView(R.id.faqsTitle)
    public TextView    faqsTitle;
    @BindView(R.id.sortTitle)
    public TextView    sortTitle;
    @BindView(R.id.mineImg)
    public ImageView   mineImg;
    @BindView(R.id.mineTitle)
    public TextView    mineTitle;
    @BindView(R.id.mineView)
    public LinearLayout mineView;
    @BindView(R.id.cameraView)
    public FrameLayout cameraView;

    /**
     * Tab restored on resume unless FAQ was the last pick and a token exists; onViewClicked never
     * sets it to the camera.
     */
    public int defaultTabId = R.id.discernView;

    /**
     * Id of the last clicked view; it stays 0 until the first click, so before any click onResume
     * always takes the default-tab branch.
     */
    public int selectedId;

    /**
     * Built once per activity; the array order fixes the page indices used in selectTab: 0
     * discern, 1 FAQ, 2 sort, 3 mine.
     */
    public Fragment[] fragments = {
        DiscernFragment.newInstance(), FaqsFragment.newInstance(), SortFragment.newInstance(), MineFragment.newInstance()
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The factory hands back the prebuilt fragment for each position, so the frame has four
        // pages, and page 0 is shown before onResume restyles the tabs.
        flMaintenancePage.attach(this)
                .setPageCount(fragments.length)
                .setFragmentFactory(position -> fragments[position])
                .switchPage(0);


        // Runs on every onCreate, including recreation; the result goes to MainPermissionListener.
        PermissionHelper.request(permissionMessage,
                this,
                new MainPermissionListener(this),
                permissions);

    }

    @Override
    public void onResume() {
        super.onResume();
        // FAQ is reselected only when a token exists. Otherwise, coming back from LoginActivity
        // without signing in would open it again, so the default tab is shown instead, and FAQ
        // stops being the default once its token is gone.
        if (selectedId == R.id.faqsView && !TextUtils.isEmpty(UserSession.getToken())) {
            selectTab(selectedId);
        } else {
            if (defaultTabId == R.id.faqsView && TextUtils.isEmpty(UserSession.getToken())) {
                defaultTabId = R.id.discernView;
            }
            // Example: without a token the user taps the camera, so selectedId becomes cameraView
            // and LoginActivity opens; on return, selectedId is not FAQ, so the previous default,
            // such as discernView, is shown again.
            selectTab(defaultTabId);
        }
    }

    @OnClick({
        R.id.discernView,
        R.id.faqsView,
        R.id.sortView,
        R.id.mineView,
        R.id.cameraView,})
    public void onViewClicked(View view) {
        // Recorded before selectTab so that onResume, after a launched activity closes, still
        // knows what was tapped.
        selectedId = view.getId();
        selectTab(selectedId);
        if (selectedId == R.id.faqsView && TextUtils.isEmpty(UserSession.getToken())) {
            // not logged in: the FAQ tab is not kept as the default tab
        } else {
            // Selecting the camera launches an activity instead of showing a page; making it the
            // default would relaunch the camera on every resume.
            if (selectedId != R.id.cameraView) {
                defaultTabId = selectedId;
            }
        }
    }

    private void selectTab(int tabId) {
        updateTabStyles(tabId);

        // Any other id only restyles the tabs and changes no page.
        switch(tabId) {
            case R.id.discernView:
                flMaintenancePage.switchPage(0);
                break;
            case R.id.faqsView:
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    flMaintenancePage.switchPage(1);
                }
                break;
            case R.id.sortView:
                flMaintenancePage.switchPage(2);
                break;
            case R.id.mineView:
                flMaintenancePage.switchPage(3);
                break;
            // Passing cameraView to updateTabStyles matches none of the four tabs, so every tab is
            // drawn unselected.
            case R.id.cameraView:
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, CustomCameraActivity.class));
                }
                break;
        }
    }


    /**
     * Each of the four tabs gets its selected icon and dark text only when its id equals the
     * argument; otherwise it gets its plain icon and grey text. The parameter shadows the
     * selectedId field.
     */
    private void updateTabStyles(int selectedId) {
        discernImg.setImageResource(selectedId == R.id.discernView
            ? R.drawable.app_discern_selected
            : R.drawable.app_discern);
        faqsImg.setImageResource(selectedId == R.id.faqsView
            ? R.drawable.app_faqs_selected
            : R.drawable.app_faqs);
        sortImg.setImageResource(selectedId == R.id.sortView
            ? R.drawable.app_sort_selected
            : R.drawable.app_sort);
        mineImg.setImageResource(selectedId == R.id.mineView
            ? R.drawable.app_mine_selected
            : R.drawable.app_mine);

        discernTitle.setTextColor(selectedId == R.id.discernView ? Color.parseColor("#111111")
            : Color.parseColor("#adadad"));
        faqsTitle.setTextColor(selectedId == R.id.faqsView ? Color.parseColor("#111111")
            : Color.parseColor("#adadad"));
        sortTitle.setTextColor(selectedId == R.id.sortView ? Color.parseColor("#111111")
            : Color.parseColor("#adadad"));
        mineTitle.setTextColor(selectedId == R.id.mineView ? Color.parseColor("#111111")
            : Color.parseColor("#adadad"));
    }
}
