/*
 * Shows the activity_msg layout on BaseMvpActivity and sets the inherited title text, with the
 * data, loading and action hooks left empty.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.os.Bundle;

import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;

public class MsgActivity extends BaseMvpActivity {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // mTitle comes from the base class, and the guard skips the title when it is null.
        if (mTitle != null) {
            mTitle.setText(R.string.msg_title_huodong);
        }


    }
    @Override
    protected void topRightClick() {
        // Only defers to the base class, so the top-right action behaves as it does there.
        super.topRightClick();

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_msg;
    }



    @Override
    protected void initAction() {

    }


}
