/*
 * Sets a six-digit balance payment password for the member whose quaviren_id arrives in the
 * launching intent. save checks the format first, then that both fields agree, and only then posts
 * the id and password to the set_pwd action under the server root from OFFLIKE_SET_PSW. A
 * single-object success sets RESULT_OK and finishes; a failure shows the server's message as a
 * toast and keeps the form so the user can try again.
 */
package com.quaviren.wsc.activity.offline;

import android.app.Activity;
import android.widget.EditText;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置支付密码: the member sets a balance payment password (typed twice); the screen answers
 * RESULT_OK once the server has it.
 */
public class SetPwdActivity extends BABaseActivity {
    private EditText etPwd;
    private EditText etPwdAgain;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.pay_set_pwd_title);
        etPwd = findViewById(R.id.et_set_pwd);
        etPwdAgain = findViewById(R.id.et_set_pwd_again);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_set_pwd_confirm).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
    }

    private void save() {
        String pwd = etPwd.getText().toString();
        // Only the first entry is format-checked: the second must then equal it exactly, so it is
        // well-formed whenever the two match.
        if (!pwd.matches("\\d{6}")) {
            ToastTools.showShort(activity, "请输入6位数字密码");
            return;
        }
        // This runs after the format check, so a mismatch such as 123456 against 123465 is
        // reported only when the first entry is well-formed.
        if (!pwd.equals(etPwdAgain.getText().toString())) {
            ToastTools.showShort(activity, "两次输入的密码不一致");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("quaviren_id", getIntent().getStringExtra("quaviren_id"));
        params.put("password", pwd);
        showProgressDialog();
        // OFFLIKE_SET_PSW() is the server's root only; the action is named here
        String url = RequestUrlConsts.OFFLIKE_SET_PSW() + "app.php?c=shouyintai&a=set_pwd&request_from=app";
        HttpUtils.getInstance().Post(activity, url, params, true, new XuRequestCallback<String>(String.class) {
            @Override
            public void OnSuccess(String result, String msg) {
                hideProgressDialog();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void OnSuccess(ArrayList<String> list) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideProgressDialog();
                ToastTools.showShort(activity, errorMsg);
            }
        });
    }
}
