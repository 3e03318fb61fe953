/*
 * Edits a product's distribution commission. initGui reads product_id and hides the form. initData
 * asks the presenter for the product using anchor_id and product_id, and onGetFXProductInfo stores
 * it, shows the form and fills the switches and prices. The save button sends the switch states,
 * the typed prices and values from the stored product; onSetFXPrice shows the server message and
 * closes on success. Each switch shows or hides its own price box.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.FxProductModel;
import com.quaviren.wsc.newhomepage.contract.FxjjContract;
import com.quaviren.wsc.newhomepage.presenter.FxjjPresenter;
import com.quaviren.wsc.utils.ToastTools;

/**
 * 佣金管理: a product's distribution commission (extras product_id, anchor_id). The sync switch
 * sets one added price for all specs, the distribution switch a distribution price.
 */
public class FXJJActivity extends BaseMvpActivity<FxjjPresenter> implements FxjjContract.View {

    @BindView(R.id.webview_title_text)
    TextView webview_title_text;
    @BindView(R.id.switch_sync)
    Switch mSwitchSync;
    @BindView(R.id.switch_fx)
    Switch mSwitchFX;
    @BindView(R.id.cl_allgg)
    ConstraintLayout mClAllgg;
    @BindView(R.id.cl_allgg_fx)
    ConstraintLayout mClAllggFX;
    @BindView(R.id.cl_fxjj)
    ConstraintLayout mClfxjj;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    @BindView(R.id.et_price_allgg)
    EditText mEt_price_allgg;
    @BindView(R.id.et_price_allgg_fx)
    EditText mEt_price_allgg_fx;

    private String productId;
    private FxProductModel product;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_fxjj;
    }

    @Override
    protected void initGui() {
        mPresenter = new FxjjPresenter();
        mPresenter.attachView(this);
        webview_title_text.setText(R.string.fxjj_title);
        productId = getIntent().getStringExtra("product_id");
        // Hidden until product info arrives, so the form is never edited half-filled.
        mClfxjj.setVisibility(View.GONE);
    }

    @Override
    protected void initAction() {
        // When onGetFXProductInfo calls setChecked, these listeners toggle the boxes if the
        // checked state changes; the explicit visibility lines there cover the case where it does
        // not change, because the listener then does not fire.
        mSwitchSync.setOnCheckedChangeListener((b, on) -> mClAllgg.setVisibility(on ? View.VISIBLE : View.GONE));
        mSwitchFX.setOnCheckedChangeListener((b, on) -> mClAllggFX.setVisibility(on ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void initData() {
        mPresenter.getFXProductInfo(getIntent().getStringExtra("anchor_id"), productId);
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
    public void onGetFXProductInfo(FxProductModel bean) {
        if (bean == null) {
            return;
        }
        // Kept for the save call, which reads its original price and unified setting.
        product = bean;
        mClfxjj.setVisibility(View.VISIBLE);
        // For example, name "Tea" and original price "12.00" show as "Tea  ¥12.00".
        mTvPrice.setText(bean.getName() + "  ¥" + bean.getOriginal_price());
        // Only "1" turns a switch on; null or any other value leaves it off.
        mSwitchSync.setChecked("1".equals(bean.getUnified_setting()));
        mSwitchFX.setChecked("1".equals(bean.getSetting_wholesale_fx()));
        mClAllgg.setVisibility(mSwitchSync.isChecked() ? View.VISIBLE : View.GONE);
        mClAllggFX.setVisibility(mSwitchFX.isChecked() ? View.VISIBLE : View.GONE);
        mEt_price_allgg.setText(bean.getAdd_price());
        mEt_price_allgg_fx.setText(bean.getPrice_data());
    }

    @Override
    public void onSetFXPrice(BaseObjectBean bean) {
        // The server message is shown whatever the outcome; only err_code 0 closes the screen, so
        // a failed save keeps the typed values for another try.
        ToastTools.showShort(this, String.valueOf(bean.err_msg));
        if (bean.getErr_code() == 0) {
            finish();
        }
    }

    @OnClick({R.id.bt_save})
    public void onViewClick(View view) {
        // Saving is ignored until product info has loaded, since the call needs the stored
        // product's fields.
        if (product == null) {
            return;
        }
        // Switch states go as "1" or "0"; the unified setting is sent as it was loaded, separately
        // from the sync switch state.
        mPresenter.setFXPrice(productId, mSwitchSync.isChecked() ? "1" : "0", mEt_price_allgg.getText().toString(),
                product.getOriginal_price(), mSwitchFX.isChecked() ? "1" : "0", product.getUnified_setting(),
                mEt_price_allgg_fx.getText().toString());
    }
}
