/*
 * Creates one payment-type object per call, bound to the Activity given at construction, and
 * starts that payment with the caller's PayListener. Scan and cash payments use short-lived local
 * objects. Balance, POS, LKL and gift payments are kept in fields so that later calls can reach
 * them. balancePwdPay and notifyChange act on the most recent balance or POS payment started by
 * this manager.
 */
package com.quaviren.wsc.utils.pay.manager;

import android.app.Activity;

import com.quaviren.wsc.utils.pay.PayUtils;
import com.quaviren.wsc.utils.pay.listener.GiftScanListner;
import com.quaviren.wsc.utils.pay.listener.PayListener;
import com.quaviren.wsc.utils.pay.paytype.BalancePay;
import com.quaviren.wsc.utils.pay.paytype.GiftPay;
import com.quaviren.wsc.utils.pay.paytype.LKLPay;
import com.quaviren.wsc.utils.pay.paytype.MoneyPay;
import com.quaviren.wsc.utils.pay.paytype.PosPay;
import com.quaviren.wsc.utils.pay.paytype.ScanPay;

public class PayManager {
    private LKLPay lklPay;
    private Activity activity;
    private BalancePay balancePay;
    private PosPay posPay;
    private GiftPay giftPay;

    public PayManager(Activity activity) {
        this.activity = activity;
    }

    public void scanPay(PayListener payListener) {
        ScanPay pay = new ScanPay(activity, payListener);
        pay.checkCode();
    }

    public void moneyPay(PayListener payListener) {
        MoneyPay moneyPay = new MoneyPay(activity, payListener);
        moneyPay.pay();
    }

    public void balancePay(PayListener payListener) {
        balancePay = new BalancePay(activity, payListener);

        balancePay.pay();
    }

    /**
     * Must follow balancePay on this manager, because it reruns the balance request on the
     * instance that call stored.
     */
    public void balancePwdPay() {
        balancePay.balancerPay();
    }

    public void posPay(PayListener payListener, String pay_code) {
        posPay = new PosPay(activity, payListener);
        posPay.getOrder(pay_code);
    }


    public void lklPay(PayListener payListener, String pay_code) {
        lklPay = new LKLPay(activity, payListener);
        lklPay.pay(pay_code);
    }

    /**
     * Does nothing until posPay has run at least once; after that the status goes to the most
     * recent POS payment.
     */
    public void notifyChange(String status) {
        if (posPay != null)
            posPay.NotifyChangeOrderStatu(status);
    }

    public void giftPay(PayUtils payUtils, GiftScanListner giftScanLister, PayListener payListener) {
        giftPay = new GiftPay(activity, payUtils, giftScanLister, payListener);
        giftPay.pay();
    }

    public void giftPay(PayUtils payUtils, PayListener payListener) {
        giftPay = new GiftPay(activity, payUtils,  payListener);
        giftPay.pay();
    }
}
