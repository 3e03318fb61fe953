/*
 * Withdrawal application form. initGui reads the WithdrawalInfoBean passed as withdrawal_info,
 * shows the available amount, hides the WeChat choice unless the bond config allows it, and
 * pre-fills the bank fields from the saved bank user. The apply button checks that the amount is
 * not empty and sends the form through the presenter. onApplyWithdrawal shows the server message
 * and closes on success. The static available method is shared with StoreEarningsActivity, so both
 * screens show the same figure.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.WithdrawalBean;
import com.quaviren.wsc.newhomepage.bean.WithdrawalInfoBean;
import com.quaviren.wsc.newhomepage.contract.WithdrawalContract;
import com.quaviren.wsc.newhomepage.presenter.WithdrawalPresenter;
import com.quaviren.wsc.utils.ToastTools;

/**
 * 收益提现: applies for a withdrawal of the store's settled earnings (extra withdrawal_info) by
 * WeChat (type 1, when the shop allows it) or to a bank card (type 2).
 */
public class WithdrawalActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    private WithdrawalInfoBean info;
    private RadioButton rb_wx;
    private EditText et_amount, et_bank_user, et_bank_card, et_opening_bank;

    /** Settled minus already paid out, in yuan with two decimals. */
    static String available(WithdrawalInfoBean.BondBean bond) {
        // A null or empty already_paid counts as 0. For example, settled 250.5 and paid "100" give
        // "150.50", and settled 80 with no paid value gives "80.00".
        double paid = bond.getAlready_paid() == null || bond.getAlready_paid().isEmpty() ? 0 : Double.parseDouble(bond.getAlready_paid());
        return String.format("%.2f", bond.getAlready_settled() - paid);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initGui() {
        mPresenter = new WithdrawalPresenter();
        mPresenter.attachView(this);
        mTitle.setText(R.string.withdrawal_title);
        // The caller must pass this extra, since the lines below read it without a null check.
        info = (WithdrawalInfoBean) getIntent().getSerializableExtra("withdrawal_info");
        rb_wx = findViewById(R.id.rb_wx);
        et_amount = findViewById(R.id.et_amount);
        et_bank_user = findViewById(R.id.et_bank_user);
        et_bank_card = findViewById(R.id.et_bank_card);
        et_opening_bank = findViewById(R.id.et_opening_bank);
        ((TextView) findViewById(R.id.tv_available)).setText(getString(R.string.withdrawal_available, available(info.getBond())));
        // Only the config value "1" keeps WeChat. With no config or any other value the WeChat
        // button is hidden and bank is checked, so rb_wx.isChecked() is false at apply time and
        // type 2 is sent.
        if (info.getBond_config() == null || !"1".equals(info.getBond_config().getOpen_withdrawal_weixin_mchpay())) {
            rb_wx.setVisibility(View.GONE);
            ((RadioButton) findViewById(R.id.rb_bank)).setChecked(true);
        }
        WithdrawalInfoBean.BankUserBean bank = info.getBank_user();
        // With no saved bank user the fields start empty and the user types them in.
        if (bank != null) {
            et_bank_user.setText(bank.getBank_card_user());
            et_bank_card.setText(bank.getBank_card());
            et_opening_bank.setText(bank.getOpening_bank());
        }
    }

    @Override
    protected void initAction() {
        findViewById(R.id.bt_apply).setOnClickListener(v -> apply());
    }

    @Override
    protected void initData() {
    }

    private void apply() {
        String amount = et_amount.getText().toString().trim();
        // Only emptiness is checked here; the amount is sent as typed, after trimming.
        if (amount.isEmpty()) {
            ToastTools.showShort(this, getString(R.string.withdrawal_amount_empty));
            return;
        }
        WithdrawalInfoBean.BankUserBean bank = info.getBank_user();
        // The withdrawal type comes from rb_wx, 1 for WeChat and 2 for bank card. bank_id comes
        // from the saved bank user, or "" when there is none, while the bank name, card and holder
        // are read from the editable fields, so edits are sent.
        mPresenter.applyWithdrawal(Integer.parseInt(info.getBond().getWholesale_id()), rb_wx.isChecked() ? 1 : 2, amount, 1,
                bank == null ? "" : bank.getBank_id(), et_opening_bank.getText().toString(),
                et_bank_card.getText().toString(), et_bank_user.getText().toString());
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
    public void onApplyWithdrawal(WithdrawalBean bean) {
        // The server message is shown in every case; only err_code 0 closes the form.
        ToastTools.showShort(this, String.valueOf(bean.err_msg));
        if (bean.getErr_code() == 0) {
            finish();
        }
    }
}
