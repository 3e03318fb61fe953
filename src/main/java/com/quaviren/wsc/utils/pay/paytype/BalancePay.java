/*
 * Runs a member-balance payment from the shared PayData state. pay() shows a confirmation dialog
 * with the amount. On OK, checkNeedPwd uses is_cardPayVerify and needBanlancePwd to decide whether
 * to charge at once or to open a set-password screen (request code 7) or an enter-password screen
 * (request code 6). balancerPay(), which is public and reachable through PayManager.balancePwdPay,
 * posts the pay parameters and reports the result to PayListener.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.offline.PrintPsdActivity;
import com.quaviren.wsc.activity.offline.SetPwdActivity;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.utils.DateUtil;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.alert.MyDialog;
import com.quaviren.wsc.utils.okhttp.HttpUtils;
import com.quaviren.wsc.utils.okhttp.callback.XuRequestCallback;
import com.quaviren.wsc.utils.pay.data.PayData;
import com.quaviren.wsc.utils.pay.data.PayParams;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.pay.model.PayResult;

import java.util.ArrayList;
import java.util.HashMap;

public class BalancePay extends BasePay {

    public BalancePay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
    }

    //is_cardPayVerify是否验证密码（0：不验证：直接调用支付 1：验证密码），needBanlancePwd是否设置过密码（0：否 1：是）
    public void pay() {
        // The charged amount is realPrice when a discount applies, otherwise oldPrice; the same
        // choice is repeated for the password screen and in the success callback.
        String money = "";
        if (PayData.isDiscount) {
            money = PayData.realPrice;
        } else {
            money = PayData.oldPrice;
        }
        final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog, false);
        mDialog.setTextTitle(activity.getResources().getString(R.string.dialog_wenxintishi));
        SpannableString msp = new SpannableString("请确认顾客信息后提交余额付款申请:\n(录入后将无法进行修改和退款操作,部分账单且不参与会员折扣)" + "\n\n" + "金 额：" + money);
        // The larger style covers only the trailing amount: with money "12.50" the span runs from
        // length minus 5 to the end of the text.
        msp.setSpan(new TextAppearanceSpan(activity, R.style.StyleForGatheringCountTow), (msp.length() - money.length()), msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDialog.setTextContent(msp);
        mDialog.setOnResultListener(new MyDialog.OnResultListener() {

            @Override
            public void Ok() {
                // OK goes to the password check rather than straight to payment; Cancel reports
                // cancle to the listener.
                checkNeedPwd();
                mDialog.dismiss();
            }

            @Override
            public void Cancel() {
                payListener.cancle();
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void checkNeedPwd() {
        // is_cardPayVerify must be non-null here. Any value other than "0" or "1" only shows a
        // toast, and the listener is not called.
        if (PayData.is_cardPayVerify.equals("0")) { //0：不验证：直接调用支付
            balancerPay();
        } else if (PayData.is_cardPayVerify.equals("1")) //1：验证密码
        {
            if (PayData.needBanlancePwd.equals("0")) {//需要设置密码
                Intent setPwdIntent = new Intent(activity, SetPwdActivity.class);
                setPwdIntent.putExtra("quaviren_id", PayData.quavirenId);

                // The result comes back to the Activity's onActivityResult under request code 7.
                activity.startActivityForResult(setPwdIntent, 7);
            } else if (PayData.needBanlancePwd.equals("1")) //1：输入密码
            {
                Intent inputPwdIntent = new Intent(activity, PrintPsdActivity.class);
                // The password screen receives from 2 and the card number, balance and amount to
                // be charged.
                inputPwdIntent.putExtra("from", 2);
                inputPwdIntent.putExtra("card_no", PayData.card_no);
                inputPwdIntent.putExtra("balance", PayData.banlance);
                inputPwdIntent.putExtra("price", PayData.isDiscount ? PayData.realPrice : PayData.oldPrice);
                // The result comes back to the Activity's onActivityResult under request code 6.
                activity.startActivityForResult(inputPwdIntent, 6);
            } else {
                ToastTools.showShort(activity, "会员数据异常");
            }
        } else {
            ToastTools.showShort(activity, "会员数据异常");
        }
    }

    //is_cardPayVerify是否验证密码（0：不验证：直接调用支付 1：验证密码），needBanlancePwd是否设置过密码（0：否 1：是）
    public void balancerPay() {
        String url = RequestUrlConsts.getUrl(RequestUrlConsts.PAYWAY_MEMBERMONEY);
        HashMap<String, String> pay_params = PayParams.getPayParams();
        showProgressDialog();
        HttpUtils.getInstance().Post(activity, url, pay_params,true, new XuRequestCallback<PayResult>(PayResult.class) {

            @Override
            public void OnSuccess(String result, String msg) {
                // Only the PayResult callback reports success; the raw-string and list callbacks
                // just hide the progress dialog and leave the listener uncalled.
                Log.e("--", "");
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(PayResult payResult) {
                Log.e("--object", "");
                Message message=Message.obtain();
                message.what= 4;
                message.obj="余额支付成功";
                // Success reports the amount charged (realPrice with a discount, else oldPrice) and
                // the device's current time, not values from the response.
                payListener.success(payResult.getOrderid(), PayData.isDiscount ? PayData.realPrice : PayData.oldPrice,"余额支付", DateUtil.getNowTime());
                hideProgressDialog();
            }

            @Override
            public void OnSuccess(ArrayList<PayResult> objects) {
                Log.e("--list", "");
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideProgressDialog();
                // Server or network errors pass their code and message through unchanged.
                payListener.fail(errorCode,errorMsg);
            }
        });
    }

}
