/*
 * Callbacks for a discount payment: confirmed, succeeded, cancelled or failed.
 */
package com.quaviren.wsc.utils.pay.listener;

public interface DiscountListener {
    //已经确认支付
    void discountConfirmPay();
    //成功回调
    void discountSucess();
    //优惠券取消支付
    void discountCanclePay();
    //支付失败
    void discountFail();
}
