/*
 * Store earnings screen. On each resume it asks the presenter for the withdrawal info and for page
 * 1 of the bill list of the current type. onGetWithdrawalInfo keeps the info and shows the balance
 * computed by WithdrawalActivity.available, and onGetbondBill replaces the list. The two tabs
 * switch the type between 1 and 2 and reload, and the withdrawal button opens the withdrawal
 * screen with the stored info.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.adapter.StoreEarningsAdapter;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.BondBillBean;
import com.quaviren.wsc.newhomepage.bean.WithdrawalInfoBean;
import com.quaviren.wsc.newhomepage.contract.StoreEarningsContract;
import com.quaviren.wsc.newhomepage.presenter.StoreEarningsPresenter;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;

import java.util.ArrayList;

/**
 * 店铺收益: the withdrawable balance, the daily settlements (type 1) or the withdrawals (type 2),
 * and the way to apply for a withdrawal.
 */
public class StoreEarningsActivity extends BaseMvpActivity<StoreEarningsPresenter> implements StoreEarningsContract.View {

    private TextView tv_balance;
    private StoreEarningsAdapter adapter;
    /**
     * Null until the first info answer that has a bond; until then the withdrawal button does
     * nothing, and later requests reuse its wholesale id.
     */
    private WithdrawalInfoBean info;
    /**
     * 1 for settlements and 2 for withdrawals; kept so onResume reloads the tab last chosen.
     */
    private int type = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_store_earnings;
    }

    @Override
    protected void initGui() {
        mPresenter = new StoreEarningsPresenter();
        mPresenter.attachView(this);
        mTitle.setText(R.string.store_earnings_title);
        tv_balance = findViewById(R.id.tv_balance);
        RecyclerView rcv = findViewById(R.id.rcv);
        // The adapter gets the type at creation and again through setDataType on each tab change.
        adapter = new StoreEarningsAdapter(R.layout.item_store_earnings, new ArrayList<>(), type);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.tv_tab_settle).setOnClickListener(v -> showType(1));
        findViewById(R.id.tv_tab_withdraw).setOnClickListener(v -> showType(2));
        findViewById(R.id.bt_withdrawal).setOnClickListener(v -> {
            if (info != null) {
                ARouter.getInstance().build(ARouterConstants.ACTIVITY_WITHDRAWAL).withSerializable("withdrawal_info", info).navigation();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** Loaded on every return, so a withdrawal just applied for shows at once. */
    @Override
    protected void onResume() {
        super.onResume();
        // The first call passes an empty wholesale id because none is known yet; later calls pass
        // the id from the last stored answer.
        mPresenter.getWithdrawalInfo(info == null ? "" : info.getBond().getWholesale_id());
        mPresenter.getbondBill(type, 1, null, null);
    }

    private void showType(int type) {
        // Stored so the next onResume reloads this tab; the adapter is told the type before page 1
        // of it is requested.
        this.type = type;
        adapter.setDataType(type);
        mPresenter.getbondBill(type, 1, null, null);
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
    public void onGetbondBill(BondBillBean bean) {
        adapter.setList(bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList());
    }

    @Override
    public void onGetWithdrawalInfo(WithdrawalInfoBean bean) {
        // An answer without a bond is ignored, which keeps the previous info and balance.
        if (bean == null || bean.getBond() == null) {
            return;
        }
        info = bean;
        WithdrawalInfoBean.BondBean bond = bean.getBond();
        // For example, already_settled 100 and already_paid "30" show 70.00 next to the bond name.
        tv_balance.setText(getString(R.string.store_earnings_balance, bond.getName(), WithdrawalActivity.available(bond)));
    }
}
