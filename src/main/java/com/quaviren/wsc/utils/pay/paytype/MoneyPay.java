/*
 * Records a cash payment only after the cashier confirms it in a dialog. pay shows the amount: the
 * discounted price when PayData.isDiscount is set, otherwise the original. Only OK calls payMoney,
 * which posts the shared PayParams to the direct-pay endpoint and reports the returned PayResult
 * to the PayListener. Cancel reports cancle and sends no request.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.utils.DateUtil;
import com.quaviren.wsc.utils.alert.MyDialog;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.data.PayData;
import com.quaviren.wsc.utils.pay.data.PayParams;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.pay.model.PayResult;

import java.util.ArrayList;
import java.util.HashMap;

public class MoneyPay extends BasePay {

    public MoneyPay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
    }

    public void pay() {
        // realPrice must be non-null, because its length positions the span below.
        String realPrice = PayData.isDiscount ? PayData.realPrice : PayData.oldPrice;
        MyDialog mDialog = new MyDialog(activity, R.style.MyDialog, false);
        mDialog.setTextTitle(activity.getResources().getString(R.string.dialog_wenxintishi));
        SpannableString spannableString = new SpannableString("请确认顾客当面付款后提交账单:\n(录入后将无法进行修改和退款操作)\n\n金 额：" + realPrice);
        // Styles only the trailing amount: with realPrice "20.00" the span covers the last five
        // characters of the message.
        spannableString.setSpan(new TextAppearanceSpan(activity, R.style.StyleForGatheringCountTow), spannableString.length() - realPrice.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDialog.setTextContent(spannableString);
        mDialog.setOnResultListener(new MyDialog.OnResultListener() {
            @Override
            public void Ok() {
                // Dismissed before payMoney so the confirmation is closed when the progress dialog
                // opens.
                mDialog.dismiss();
                payMoney();
            }

            @Override
            public void Cancel() {
                payListener.cancle();
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void payMoney() {
        // Each of the four callbacks below hides this dialog.
        showProgressDialog();
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.DRICTION_PAY);
        HashMap<String, String> payParams = PayParams.getPayParams();
        // Only the single-object OnSuccess reports a result; the list and string overloads just
        // close the dialog, so the listener hears nothing in those cases.
        HttpUtils.getInstance().Post(activity, url, payParams, true, new XuRequestCallback<PayResult>(PayResult.class) {

            @Override
            public void OnSuccess(PayResult result) {
                // The pay time goes through DateUtil.strTostr before it reaches the listener.
                payListener.success(result.getOrderid(), result.getMprice(), result.getPaytype(), DateUtil.strTostr(result.getPaytime()));
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(ArrayList<PayResult> result) {
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(String result, String msg) {
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                payListener.fail(errorCode, msg);
                hideProgressDialog();
            }
        });
    }


}
