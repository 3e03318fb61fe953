/*
 * Host screen for the live history list: it titles the page and places a LiveHistoryFragment in
 * the fl_contains container. The loading, error and fragment-selection callbacks do nothing, so
 * the fragment handles its own state. The back key and the back button both leave the screen.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.fragment.LiveHistoryFragment;
import com.quaviren.wsc.fragment.base.BackHandledInterface;
import com.quaviren.wsc.fragment.base.BaseFragment;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;

public class LiveHistoryActivity extends BaseMvpActivity implements BackHandledInterface {

    @BindView(R.id.title_second_title)
    TextView title_second_title;

    @BindView(R.id.fl_contains)
    FrameLayout mContains;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so ARouter sees the activity as created.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initGui() {
        title_second_title.setText("历史直播");
        LiveHistoryFragment liveHistoryFragment = new LiveHistoryFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so running this again still
        // leaves a single history fragment.
        ft.replace(R.id.fl_contains, liveHistoryFragment);
        // commit schedules the transaction, so the fragment is attached after initGui returns, not
        // during it.
        ft.commit();
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * The chosen fragment is ignored; back presses go through onBackPressed only.
     */
    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed here and handled as a back press; other keys (volume) go on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_back})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                // Closes at once without going through onBackPressed.
                finish();
                break;
        }
    }
}
