/*
 * Profile fragment that shows login state, nickname, avatar and score, and forwards taps to a
 * MinePresenter built with this fragment as its MineView. Login state comes only from
 * UserSession's token. An empty token gives the logged-out look and a login button; otherwise the
 * nickname and avatar load and the integral is requested. The exit button's current label doubles
 * as state: it decides whether a tap opens the login screen or a logout confirmation.
 */
package com.telverex.tool.component.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.core.base.account.UserSession;
import app.core.base.ui.BaseFragment;
import app.core.tool.component.presenter.MinePresenter;
import app.core.tool.component.presenter.MinePresenterImpl;
import app.core.tool.component.presenter.MineView;
import app.core.tool.component.router.Router;
import app.core.tool.component.router.UserRouter;
import app.core.tool.model.UserInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telverex.tool.R;
import com.telverex.tool.component.activity.LoginActivity;
import com.telverex.tool.widget.CircleImageView;

import java.util.Objects;

/**
 * Profile screen showing login state, score and avatar. User data is reloaded through the
 * presenter whenever the page is shown again and on every resume.
 */
public class MineFragment extends BaseFragment implements MineView {
    /**
     * onExitClick compares this against tvExit's current text, so the label on the button also
     * decides what a tap does; changing either label changes that branching.
     */
    public static final String LOGIN_TEXT = "登录";
    public static final String EXIT_TEXT = "退出";
    @BindView(R.id.tvScore)
    public TextView tvScore;
    @BindView(R.id.integralView)
    public FrameLayout integralView;
    @BindView(R.id.recordView)
    public FrameLayout recordView;
    @BindView(R.id.shareView)
    public FrameLayout shareView;
    @BindView(R.id.tvExit)
    public TextView tvExit;
    @BindView(R.id.ivAvatar)
    public CircleImageView ivAvatar;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    /**
     * Stops a second logout dialog from stacking. It is set before the dialog is built and cleared
     * by the dialog's cancel button and its dismiss listener.
     */
    public boolean isExiting = false;
    /**
     * Created in initView; every refresh and click handler dereferences it, so they all depend on
     * initView having run first.
     */
    public MinePresenter presenter;
    /**
     * The latest info passed in through setUserInfo; onUserClick hands it to the user page, and it
     * is null until the first setUserInfo.
     */
    public UserInfo userInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private void refreshPresenterData() {
        presenter.loadUserInfo();
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
        tvScore.setText(userInfo.score + "分");
    }

    @Override
    public void initView(View view) {
        presenter = new MinePresenterImpl(this);
        refreshPresenterData();
    }

    @Override
    public void goIdentify() {
        DialogFragment dialog = Router.build("pages/identify/identify");
        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), "");
    }

    @Override
    public void updateUserView() {
        // TextUtils.isEmpty is true for both null and "", so either counts as logged out.
        if (TextUtils.isEmpty(UserSession.getToken())) {
            tvUserName.setText("未登录");
            tvUserName.setTextColor(Color.parseColor("#999999"));
            tvExit.setText(LOGIN_TEXT);
            tvScore.setText("0分");
            // requireNonNull throws when the fragment is detached, instead of handing a null
            // activity to Glide.
            Glide.with(Objects.requireNonNull(getActivity()))
                    .load(R.drawable.app_default_avatar)
                    .into(ivAvatar);
        } else {
            tvUserName.setText(UserSession.getNickname());
            tvUserName.setTextColor(Color.parseColor("#111111"));
            tvExit.setText(EXIT_TEXT);
            Glide.with(Objects.requireNonNull(getActivity()))
                    .load(UserSession.getAvatar())
                    .into(ivAvatar);
            // The integral is requested only on the logged-in branch.
            presenter.loadIntegral();
        }
    }

    @Override
    public void onUserClick() {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            DialogFragment dialog = UserRouter.toUserPage(userInfo);
            dialog.setCancelable(false);
            dialog.show(getParentFragmentManager(), "");
        }
    }

    @Override
    public void onExitClick() {
        // contentEquals compares against the CharSequence from getText, which need not be a
        // String.
        if (LOGIN_TEXT.contentEquals(tvExit.getText())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if (isExiting) {
                return;
            }
            isExiting = true;
            if (getContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("确定退出登录?");
                // The dialog also closes after the confirm button, and this listener then runs, so
                // it resets the flag on that path too.
                builder.setOnDismissListener(dialog -> {
                    isExiting = false;
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                    isExiting = false;
                });
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // With the token cleared, any later updateUserView takes the logged-out
                    // branch; refreshPresenterData then asks the presenter for user info again.
                    UserSession.setToken("");
                    refreshPresenterData();
                });
                builder.show();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshPresenterData();
        }
    }

    @OnClick({R.id.recordView, R.id.shareView, R.id.tvExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recordView:
                presenter.onUserClick();
                break;
            case R.id.shareView:
                presenter.goIdentify();
                break;
            case R.id.tvExit:
                presenter.onExitClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPresenterData();
    }
}
