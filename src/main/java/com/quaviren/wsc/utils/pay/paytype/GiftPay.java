/*
 * Runs a gift payment whose route depends on PayData.isMember. Members are charged directly by
 * posting the shared pay parameters to the member gift endpoint. The returned order id, amount,
 * pay type and formatted pay time then go to PayListener. Non-members are sent to a scan screen
 * under request code 8, and its result comes back through the Activity.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;
import android.content.Intent;

import com.quaviren.wsc.activity.offline.Capture2Activity;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.utils.DateUtil;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.PayUtils;
import com.quaviren.wsc.utils.pay.data.PayData;
import com.quaviren.wsc.utils.pay.data.PayParams;
import com.quaviren.wsc.utils.pay.listener.GiftScanListner;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.pay.model.PayResult;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftPay extends BasePay {

    private PayUtils payUtils;
    private GiftScanListner giftScanListner;


    public GiftPay(Activity activity, PayUtils payUtils, GiftScanListner giftScanListener, PayListener payListener) {
        this.activity = activity;
        this.payUtils = payUtils;
        this.payListener = payListener;
        this.giftScanListner = giftScanListener;
    }

    /**
     * Leaves giftScanListner null.
     */
    public GiftPay(Activity activity, PayUtils payUtils, PayListener payListener) {
        this.activity = activity;
        this.payUtils = payUtils;
        this.payListener = payListener;
    }

    public void pay(){
        if (PayData.isMember) {
            giftPay_mem();
        } else {
            giftScan();
        }
    }

    private void giftScan() {
        Intent intent = new Intent(activity, Capture2Activity.class);
        // The scan result returns to the Activity's onActivityResult with request code 8, not to
        // this object.
        activity.startActivityForResult(intent, 8);
    }


    private void giftPay_mem() {
        showProgressDialog();
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.GIFT_MEM_PAY);
        HashMap<String, String> pay_params = PayParams.getPayParams();
        HttpUtils.getInstance().Post(activity, url, pay_params,true, new XuRequestCallback<PayResult>(PayResult.class) {

            @Override
            public void OnSuccess(String result, String msg) {
                // Only the PayResult callback reports success; raw-string and list replies just
                // hide the dialog and leave the listener uncalled.
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(PayResult orderGift) {
                hideProgressDialog();
                // Unlike BalancePay, the amount, pay type and time come from the server reply, and
                // the time is passed through DateUtil.strTostr.
                payListener.success(orderGift.getOrderid(), orderGift.getMprice(), orderGift.getPaytype(), DateUtil.strTostr(orderGift.getPaytime()));
            }

            @Override
            public void OnSuccess(ArrayList<PayResult> objects) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideProgressDialog();
                payListener.fail(errorCode,errorMsg);
            }
        });


    }

    /**
     * Same flow as giftPay_mem, but it posts to the GIFT_PAY endpoint instead of GIFT_MEM_PAY.
     */
    private void giftPay() {
        showProgressDialog();
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.GIFT_PAY);
        HashMap<String, String> pay_params = PayParams.getPayParams();
        HttpUtils.getInstance().Post(activity, url, pay_params,true, new XuRequestCallback<PayResult>(PayResult.class) {

            @Override
            public void OnSuccess(String result, String msg) {
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(PayResult orderGift) {
                hideProgressDialog();
                payListener.success(orderGift.getOrderid(), orderGift.getMprice(), orderGift.getPaytype(), DateUtil.strTostr(orderGift.getPaytime()));
            }

            @Override
            public void OnSuccess(ArrayList<PayResult> objects) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideProgressDialog();
                payListener.fail(errorCode,errorMsg);
            }
        });

    }

}
