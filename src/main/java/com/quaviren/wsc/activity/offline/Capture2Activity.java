/*
 * Takes a hand-typed member code and returns it to the caller as the "result" extra with
 * RESULT_OK. An empty entry shows a toast and keeps the screen open. Leaving by back sets no OK
 * result.
 */
package com.quaviren.wsc.activity.offline;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.utils.ToastTools;

/**
 * 扫一扫: stands in for the camera scanner; the code typed here goes back as extra "result".
 */
public class Capture2Activity extends BABaseActivity {
    private EditText etCode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_capture2;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.pay_capture_title);
        etCode = findViewById(R.id.et_capture_code);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_capture_confirm).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (code.isEmpty()) {
                ToastTools.showShort(activity, "请输入会员码");
                return;
            }
            // The code is trimmed before it is returned, and the caller reads it under the key
            // "result".
            setResult(Activity.RESULT_OK, new Intent().putExtra("result", code));
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
