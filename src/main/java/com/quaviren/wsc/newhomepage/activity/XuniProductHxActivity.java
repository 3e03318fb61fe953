/*
 * Looks up the cards that belong to a write-off code and writes all of them off against
 * Constant.physical_id. The code is typed in or filled from Capture2Activity through
 * onActivityResult. The search button passes it to XuniProPresenter.getWriteOffInfo, and the reply
 * comes back through onGetWriteOffInfo into showCards. The write-off button sends every listed
 * card number as a JSON array to confirmWriteOff. A zero err_code in onConfirmWriteOff clears both
 * the code and the list. showCards keeps the adapter, the no-data view and the write-off button's
 * enabled state in step.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.offline.Capture2Activity;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.newhomepage.adapter.XuniProAdapter;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.ComfirmWriteOffBean;
import com.quaviren.wsc.newhomepage.bean.HXCardBean;
import com.quaviren.wsc.newhomepage.contract.XuniProContract;
import com.quaviren.wsc.newhomepage.presenter.XuniProPresenter;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟商品核销: finds the cards of a write-off code and writes them off at the chosen physical store.
 */
public class XuniProductHxActivity extends BaseMvpActivity<XuniProPresenter> implements XuniProContract.View {

    @BindView(R.id.title_second_title)
    TextView title_second_title;
    @BindView(R.id.cl_nodata)
    ConstraintLayout mClNodata;
    @BindView(R.id.bt_hx)
    Button mBtHx;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.rcv)
    RecyclerView mRcv;
    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;
    @BindView(R.id.tv_nodata)
    TextView mTvNodata;

    /**
     * Request code that links the scanner launched by the iv_qrcode click to the result checked in
     * onActivityResult.
     */
    private static final int SCAN = 100;
    private XuniProAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_xuniproducthx;
    }

    @Override
    protected void initGui() {
        // The presenter must be created and attached here, before any click can reach mPresenter.
        // BaseMvpActivity.onDestroy detaches it again.
        mPresenter = new XuniProPresenter();
        mPresenter.attachView(this);
        title_second_title.setText(R.string.xuni_hx_title);
        adapter = new XuniProAdapter(R.layout.item_xuni_pro, new ArrayList<>());
        mRcv.setLayoutManager(new LinearLayoutManager(this));
        mRcv.setAdapter(adapter);
        // The screen starts in the empty state, so the write-off button stays disabled until a
        // search returns at least one card.
        showCards(null);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }

    /** The scanner answers the code under "result". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, a missing intent or another request code leaves the field unchanged. A
        // successful scan only fills the field and does not start a search.
        if (requestCode == SCAN && resultCode == RESULT_OK && data != null) {
            mEtCode.setText(data.getStringExtra("result"));
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    /**
     * Treats null and an empty list alike: the adapter gets a fresh empty list, the no-data view
     * shows and bt_hx is disabled. So bt_hx can only be pressed while at least one card is listed.
     */
    private void showCards(List<HXCardBean.CodeListBean> cards) {
        boolean none = cards == null || cards.isEmpty();
        adapter.setList(none ? new ArrayList<>() : cards);
        mClNodata.setVisibility(none ? View.VISIBLE : View.GONE);
        mBtHx.setEnabled(!none);
    }

    @Override
    public void onGetWriteOffInfo(HXCardBean bean) {
        // A null reply, or a reply without code_list, falls back to the empty state.
        showCards(bean == null ? null : bean.getCode_list());
    }

    @Override
    public void onConfirmWriteOff(ComfirmWriteOffBean bean) {
        // err_msg is shown as a toast on both success and failure.
        ToastTools.showShort(this, String.valueOf(bean.err_msg));
        // Only a zero err_code resets the screen. On failure the code and the cards stay, so the
        // user can press write-off again.
        if (bean.getErr_code() == 0) {
            mEtCode.setText("");
            showCards(null);
        }
    }

    @OnClick({R.id.tv_back, R.id.iv_qrcode, R.id.bt_search, R.id.bt_hx, R.id.bt_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_search:
                // Surrounding whitespace is dropped first, so a blank entry only shows the toast
                // and sends no request.
                String code = mEtCode.getText().toString().trim();
                if (code.isEmpty()) {
                    ToastTools.showShort(this, getString(R.string.xuni_hx_code_empty));
                    return;
                }
                mPresenter.getWriteOffInfo(code);
                break;
            case R.id.bt_hx:
                // Every card in the adapter is written off in one request. For example, cards "A1"
                // and "B2" are sent as ["A1","B2"].
                List<String> cardNos = new ArrayList<>();
                for (HXCardBean.CodeListBean card : adapter.getData()) {
                    cardNos.add(card.getCard_no());
                }
                mPresenter.confirmWriteOff(Constant.physical_id, new Gson().toJson(cardNos));
                break;
            case R.id.bt_cancel:
                // Clears the code and returns to the empty state without sending any request.
                mEtCode.setText("");
                showCards(null);
                break;
            case R.id.iv_qrcode:
                startActivityForResult(new Intent(this, Capture2Activity.class), SCAN);
                break;
        }
    }
}
