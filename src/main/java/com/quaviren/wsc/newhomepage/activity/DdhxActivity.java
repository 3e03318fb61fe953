/*
 * Order write-off screen. initData asks the presenter for the merchant's permissions, and
 * onGetMerPermission shows either the virtual-product entry or a none notice depending on the
 * answer. Tapping the entry opens the virtual-product write-off screen through ARouter.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.MerPermissionBean;
import com.quaviren.wsc.newhomepage.contract.DdhxContract;
import com.quaviren.wsc.newhomepage.presenter.DdhxPresenter;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;

/**
 * 订单核销: offers the virtual-product write-off when the merchant has virtual orders.
 */
public class DdhxActivity extends BaseMvpActivity<DdhxPresenter> implements DdhxContract.View {

    private TextView tv_xuni;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ddhx;
    }

    @Override
    protected void initGui() {
        mPresenter = new DdhxPresenter();
        mPresenter.attachView(this);
        mTitle.setText(R.string.ddhx_title);
        tv_xuni = findViewById(R.id.tv_xuni);
    }

    @Override
    protected void initAction() {
        // Opens the write-off screen with no extras.
        tv_xuni.setOnClickListener(v -> ARouter.getInstance().build(ARouterConstants.ACTIVITY_XUNIPRODUCTHX).navigation());
    }

    @Override
    protected void initData() {
        mPresenter.getMerPermission();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onGetMerPermission(MerPermissionBean bean) {
        // Only the exact string "1" counts as having virtual orders. For example,
        // has_virtual_order "1" shows tv_xuni and hides tv_ddhx_none, while a null bean, "0" or
        // any other value does the reverse.
        boolean virtual = bean != null && "1".equals(bean.getHas_virtual_order());
        tv_xuni.setVisibility(virtual ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_ddhx_none).setVisibility(virtual ? View.GONE : View.VISIBLE);
    }
}
