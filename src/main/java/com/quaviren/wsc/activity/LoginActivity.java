package com.quaviren.wsc.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.SharedPreferenceUtil;
import com.quaviren.wsc.utils.ToastTools;

/**
 * 登录: phone and password, sent by the splash's login request (loginInterface), which also
 * reads the reply and opens home or the store list.
 */
public class LoginActivity extends SplashActivity {
    private EditText et_phone;
    private EditText et_password;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initGui() {
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);
        et_phone.setText(SharedPreferenceUtil.getInfoFromShared("USER_NAME", ""));
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void login() {
        String phone = et_phone.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastTools.showShort(activity, getString(R.string.login_phone_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastTools.showShort(activity, getString(R.string.login_password_empty));
            return;
        }
        SharedPreferenceUtil.setInfoToShared("USER_NAME", phone);
        SharedPreferenceUtil.setInfoToShared("USER_PASSWORD", password);
        // a new login picks its store again (the store list goes home at once for a single store)
        SharedPreferenceUtil.setInfoToShared("list_size_more", true);
        SharedPreferenceUtil.setInfoToShared("open_platform_applet", "");
        loginInterface(phone, password);
    }
}
