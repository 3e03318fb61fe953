/*
 * Starts an external card-payment app's activity by explicit component, passing the amount,
 * transaction name, order number and version as extras.
 */
package com.quaviren.wsc.utils.pay.paytype;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.quaviren.wsc.utils.pay.listener.PayListener;

public class FYPay extends BasePay {

    public FYPay(Activity activity, PayListener payListener) {
        this.activity = activity;
        this.payListener = payListener;
    }

    public void startFY(String orderCode,String moneyCount) {
        Log.e("***startFY***","开始跳转至富友刷卡界面");
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.fuyousf.android.fuious", "com.fuyousf.android.fuious.MainActivity");
        intent.setComponent(cn);
        intent.putExtra("amount", moneyCount);
        intent.putExtra("transName", "消费");
        intent.putExtra("orderNumber", orderCode);
        intent.putExtra("version", "1.0.7");
        // The result arrives in the Activity's onActivityResult with request code 2; this class
        // does not call the listener.
        activity.startActivityForResult(intent, 2);
    }
}
