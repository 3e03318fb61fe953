/*
 * Routes the scanned authorization code in PayData.authcode to WXPay or AliPay by its length and
 * first two digits. The route is recorded in PayData.payType before the delegate's pay runs.
 * Lengths outside 16 to 24 show an error dialog. A code of valid length whose prefix matches
 * neither set is dropped, with no dialog and no listener call.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;

import com.quaviren.wsc.R;
import com.quaviren.wsc.utils.alert.MyDialog;
import com.quaviren.wsc.utils.pay.data.PayData;
import com.quaviren.wsc.utils.pay.listener.PayListener;

public class ScanPay extends BasePay {

    /**
     * Built with this object's activity and listener, so the delegates' results reach the same
     * PayListener.
     */
    private AliPay aliPay;
    private WXPay wxPay;

    public ScanPay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
        this.aliPay = new AliPay(activity, payListener);
        this.wxPay = new WXPay(activity, payListener);
    }

    public void checkCode() {
        // authcode must be non-null; an empty code has length 0 and goes to the default error
        // dialog.
        final String authCode = PayData.authcode;
        switch (authCode.length()) {
            // 16 to 18 digits: prefixes 10–15 go to WXPay and 25–30 go to AliPay. For example, an
            // 18-digit code starting "13" sets payType 100 and calls wxPay.pay.
            case 18:
            case 17:
            case 16:
                if (authCode.startsWith("10")
                        || authCode.startsWith("11")
                        || authCode.startsWith("12")
                        || authCode.startsWith("13")
                        || authCode.startsWith("14")
                        || authCode.startsWith("15")) {
                    // 100 marks the WXPay route in the shared PayData, and 101 marks the AliPay
                    // route.
                    PayData.payType = 100;
                    wxPay.pay(authCode);
                } else if (authCode.startsWith("25")
                        || authCode.startsWith("26")
                        || authCode.startsWith("27")
                        || authCode.startsWith("28")
                        || authCode.startsWith("29")
                        || authCode.startsWith("30")) {
                    PayData.payType = 101;
                    aliPay.pay(authCode);
                }
                break;
            // 19 to 24 digits are accepted only with the 25–30 prefixes; a 20-digit code starting
            // "13" does nothing.
            case 24:
            case 23:
            case 22:
            case 21:
            case 20:
            case 19:
                if (authCode.startsWith("25")
                        || authCode.startsWith("26")
                        || authCode.startsWith("27")
                        || authCode.startsWith("28")
                        || authCode.startsWith("29")
                        || authCode.startsWith("30")) {
                    PayData.payType = 101;
                    aliPay.pay(authCode);
                }
                break;
            default:
                // Any other length, including zero, shows a one-button dialog, and both callbacks
                // only dismiss it.
                final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                mDialog.setTextTitle(activity.getResources().getString(R.string.dialog_wenxintishi));
                mDialog.setTextContent("错误的用户授权码");
                mDialog.setOnlyOk(true);
                mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                    @Override
                    public void Ok() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void Cancel() {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
                break;
        }
    }

}
