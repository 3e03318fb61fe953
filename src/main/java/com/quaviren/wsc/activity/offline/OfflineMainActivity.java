/*
 * Runs a retail checkout in one physical store through PayManager, which reports back to this
 * screen through the PayListener methods. Each pay button first checks its own input: amounts go
 * through readPrice into payUtils, and order numbers go through readOrderNo. Payment steps that
 * open another screen return through onActivityResult. There the request code decides how the
 * payment continues, and any non-OK result cancels it. A member found by findMember is kept in
 * payUtils, which the gift payment receives.
 */
package com.quaviren.wsc.activity.offline;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.MemberDetailInfoVo;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.PayUtils;
import com.quaviren.wsc.utils.pay.data.PayData;
import com.quaviren.wsc.utils.pay.listener.GiftScanListner;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.pay.manager.PayManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 零售收银: takes a payment of the typed amount in the chosen physical store (payment code, cash,
 * member balance, gift to a member) or pays an order on the POS, and shows the result.
 */
public class OfflineMainActivity extends BABaseActivity implements PayListener, GiftScanListner {
    /**
     * Holds the price and member of the current checkout; this same instance is passed to every
     * giftPay call.
     */
    private final PayUtils payUtils = new PayUtils();
    /**
     * Built with this activity in initGui, so it exists before any button can be tapped.
     */
    private PayManager payManager;
    private EditText etPrice;
    private EditText etMember;
    private EditText etCode;
    private EditText etOrderNo;
    private TextView tvMember;
    private TextView tvResult;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_offline_main;
    }

    @Override
    protected void initGui() {
        mTitle.setText(R.string.offline_main);
        ((TextView) findViewById(R.id.tv_offline_store)).setText(getIntent().getStringExtra("name"));
        etPrice = findViewById(R.id.et_offline_price);
        etMember = findViewById(R.id.et_offline_member);
        etCode = findViewById(R.id.et_offline_code);
        etOrderNo = findViewById(R.id.et_offline_order_no);
        tvMember = findViewById(R.id.tv_offline_member);
        tvResult = findViewById(R.id.tv_offline_result);
        payManager = new PayManager(this);
        // Starts the screen with no member on payUtils.
        payUtils.setMember(null);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_offline_member).setOnClickListener(v -> findMember(etMember.getText().toString().trim(), false));
        findViewById(R.id.btn_offline_scan).setOnClickListener(v -> {
            if (readPrice()) {
                // The typed payment code goes into PayData.authcode just before scanPay, and it
                // may be empty because only the amount is checked here.
                PayData.authcode = etCode.getText().toString().trim();
                payManager.scanPay(this);
            }
        });
        findViewById(R.id.btn_offline_cash).setOnClickListener(v -> {
            if (readPrice()) {
                payManager.moneyPay(this);
            }
        });
        findViewById(R.id.btn_offline_balance).setOnClickListener(v -> {
            // A balance payment needs a member looked up first, which is tracked by
            // PayData.isMember.
            if (!PayData.isMember) {
                ToastTools.showShort(activity, "请先查询会员");
            } else if (readPrice()) {
                payManager.balancePay(this);
            }
        });
        findViewById(R.id.btn_offline_gift).setOnClickListener(v -> {
            if (readPrice()) {
                // Gift pay gets payUtils and this activity, which serves both as PayListener and
                // as GiftScanListner.
                payManager.giftPay(payUtils, this, this);
            }
        });
        findViewById(R.id.btn_offline_pos).setOnClickListener(v -> {
            // POS payments use the typed order number instead of an amount, so readPrice is not
            // called here.
            if (readOrderNo()) {
                payManager.posPay(this, etOrderNo.getText().toString().trim());
            }
        });
        findViewById(R.id.btn_offline_lkl).setOnClickListener(v -> {
            if (readOrderNo()) {
                payManager.lklPay(this, etOrderNo.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** Puts the typed amount (two decimals) into PayData; false with a toast when there is none. */
    private boolean readPrice() {
        // Example: "12.345" becomes "12.35" with HALF_UP. An empty field throws
        // NumberFormatException and counts as zero, so "", "abc", "0" and "-3" are all refused.
        BigDecimal price;
        try {
            price = new BigDecimal(etPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            price = BigDecimal.ZERO;
        }
        if (price.signum() <= 0) {
            ToastTools.showShort(activity, "请输入收款金额");
            return false;
        }
        // Stored in payUtils as a string with exactly two decimals.
        payUtils.setPrice(price.setScale(2, RoundingMode.HALF_UP).toString());
        return true;
    }

    private boolean readOrderNo() {
        if (etOrderNo.getText().toString().trim().isEmpty()) {
            ToastTools.showShort(activity, "请输入订单号");
            return false;
        }
        return true;
    }

    /** Looks the member up by card number or scanned code; for a gift, goes on with the gift. */
    private void findMember(String code, final boolean forGift) {
        // An empty code stops before any request, on both the typed path and the scanned path.
        if (code.isEmpty()) {
            ToastTools.showShort(activity, "请输入会员卡号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        showProgressDialog();
        HttpUtils.getInstance().Post(activity, RequestUrlConsts.OFFLINE_MEMBER_INFO(), params, true, new XuRequestCallback<MemberDetailInfoVo>(MemberDetailInfoVo.class) {
            @Override
            public void OnSuccess(MemberDetailInfoVo member) {
                hideProgressDialog();
                // The member becomes part of payUtils before the gift goes on.
                payUtils.setMember(member);
                tvMember.setText("会员：" + member.getName() + "  卡号：" + member.getCard_no() + "  余额：" + member.getBalance());
                // Only a scanned code (request 8) passes forGift as true; the query button passes
                // false and only shows the member.
                if (forGift) {
                    giftScanCallBack(member);
                }
            }

            // These reply forms only close the dialog, so no member is set and no gift goes on.
            @Override
            public void OnSuccess(String result, String msg) {
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(ArrayList<MemberDetailInfoVo> list) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideProgressDialog();
                ToastTools.showShort(activity, errorMsg);
            }
        });
    }

    @Override
    public void giftScanCallBack(MemberDetailInfoVo memberDetailInfoVo) {
        // Reached from findMember after a scanned code resolves, at which point giftPay runs with
        // that member held in payUtils.
        payManager.giftPay(payUtils, this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // every screen or app started here reports a payment step; anything but OK ends it
        if (resultCode != Activity.RESULT_OK) {
            cancle();
            return;
        }
        // Codes 6 and 7 both continue the balance payment, and 7 first flags that a password was
        // set. Code 8 looks up the scanned member for a gift. Codes 1 and 2 read the card number
        // from differently named extras, "card_no" and "cardNo".
        switch (requestCode) {
            case 7://设置了支付密码
                PayData.needBanlancePwd = "1";
                payManager.balancePwdPay();
                break;
            case 6://支付密码正确
                payManager.balancePwdPay();
                break;
            case 8://扫到的会员码
                findMember(data.getStringExtra("result"), true);
                break;
            case 1://拉卡拉
                payManager.notifyChange(data.getStringExtra("card_no"));
                break;
            case 2://富友
                payManager.notifyChange(data.getStringExtra("cardNo"));
                break;
        }
    }

    @Override
    public void success(String orderId, String price, String payType, String payTime) {
        // Shows the fields reported by PayManager, one per line.
        tvResult.setText("收款成功\n订单号：" + orderId + "\n金额：" + price + "\n方式：" + payType + "\n时间：" + payTime);
    }

    @Override
    public void waiting() {
        tvResult.setText("等待用户支付");
    }

    @Override
    public void fail(String code, String msg) {
        // A null message shows just 收款失败.
        tvResult.setText(msg == null ? "收款失败" : "收款失败：" + msg);
    }

    @Override
    public void cancle() {
        tvResult.setText("已取消");
    }
}
