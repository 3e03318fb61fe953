/*
 * Collects a six-digit password for the card named in the launching intent and posts it, with the
 * card number, to the balance-password check endpoint. initGui fills a summary from the card_no,
 * balance and price extras and binds the password field. initAction wires the confirm button to
 * check, which validates the input locally before posting. Only a single-object success sets
 * RESULT_OK and closes the screen; a failure shows the server's message and leaves the screen open
 * for another try.
 */
package com.quaviren.wsc.activity.offline;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 输入支付密码: the member types the balance payment password; the server checks it and the
 * screen answers RESULT_OK.
 */
public class PrintPsdActivity extends BABaseActivity {
    private EditText etPwd;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_print_psd;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.pay_pwd_title);
        ((TextView) findViewById(R.id.tv_psd_info)).setText("卡号：" + getIntent().getStringExtra("card_no")
                + "\n余额：" + getIntent().getStringExtra("balance") + "\n支付金额：" + getIntent().getStringExtra("price"));
        etPwd = findViewById(R.id.et_psd_pwd);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_psd_confirm).setOnClickListener(v -> check());
    }

    @Override
    protected void initData() {
    }

    private void check() {
        String pwd = etPwd.getText().toString();
        // matches needs the whole input to be exactly six digits: 123456 passes, while 12345 or
        // 1234567 gets a toast and no request is sent.
        if (!pwd.matches("\\d{6}")) {
            ToastTools.showShort(activity, "请输入6位数字密码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("card_no", getIntent().getStringExtra("card_no"));
        params.put("password", pwd);
        // The dialog is shown before posting, and each callback branch below hides it again.
        showProgressDialog();
        HttpUtils.getInstance().Post(activity, RequestUrlConsts.CHECK_BANLANCE_PWD(), params, true, new XuRequestCallback<String>(String.class) {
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
