/*
 * Base class for screens that have only a title. A subclass supplies the title resource, and the
 * page prints every intent extra as one "key: value" line. It has no actions and loads no data.
 */
package com.quaviren.wsc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.quaviren.wsc.R;

/**
 * A screen that shows its title and the values it was opened with.
 */
public abstract class PlainActivity extends BABaseActivity {
    /**
     * String resource id shown in the title bar.
     */
    protected abstract int getTitleRes();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initGui() {
        mTitle.setText(getTitleRes());
        StringBuilder values = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        // With no extras, the text view gets an empty string. Example: extras {id=5} produce "id:
        // 5" followed by a newline.
        if (extras != null) {
            for (String key : extras.keySet()) {
                values.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_plain_values)).setText(values);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
