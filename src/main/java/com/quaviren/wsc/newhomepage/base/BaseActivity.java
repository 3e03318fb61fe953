/*
 * Base activity that, on creation, drops the title bar, locks portrait, sets the subclass layout,
 * binds ButterKnife views and then calls initView; the binding is released in onDestroy.
 */
package com.quaviren.wsc.newhomepage.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    public abstract int getLayoutId();
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bind, because requestWindowFeature has to come before setContentView,
        // and ButterKnife can only find views once the layout is set.
        cancelTitile();
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void cancelTitile() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
