/*
 * Handles the sign-in screen: a tap on ivLogin gets a code from SignInClient, posts it to the
 * server's login, and stores the reply's fields in UserSession before closing. On failure the
 * screen stays open with a toast, so the user can try again.
 */
package com.telverex.tool.component.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.base.account.UserSession;

import butterknife.BindView;
import butterknife.OnClick;

import com.telverex.common.base.BaseActivity;
import com.telverex.common.http.ApiClient;
import com.telverex.tool.R;
import com.telverex.tool.util.ToastUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import social.SignInClient;

/**
 * Signs the user in: the sign-in service's authorization code goes to the server's login, whose
 * token, nickname and avatar are kept in UserSession. tvTxt leaves without signing in.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.ivLogin)
    public ImageView ivLogin;
    @BindView(R.id.tvTxt)
    public TextView tvTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);
        // BaseActivity's setContentView also binds ivLogin and tvTxt.
        setContentView(R.layout.activity_login);
    }

    @OnClick({R.id.ivLogin, R.id.tvTxt})
    public void onViewClicked(View view) {
        // One handler for both bound views, chosen by id.
        switch (view.getId()) {
            case R.id.ivLogin:
                login();
                break;
            case R.id.tvTxt:
                finish();
                break;
            default:
                break;
        }
    }

    private void login() {
        // The code is sent as a UTF-8 form body, which makes this request a POST.
        byte[] form = ApiClient.form("code", SignInClient.authorize()).getBytes(StandardCharsets.UTF_8);
        // JSONObject::new is the parser, so a reply that is not a JSON object fails with the
        // generic network message.
        ApiClient.request("login", form, JSONObject::new, user -> {
            // optString gives an empty string for a missing field, so a reply without a token
            // leaves the user signed out.
            UserSession.setToken(user.optString("token"));
            UserSession.setNickname(user.optString("nickname"));
            UserSession.setAvatar(user.optString("avatar"));
            finish();
        }, error -> ToastUtil.show(this, "登录失败：" + error.message));
    }
}
