/*
 * Payment outcome callbacks; success carries order id, price, pay type and pay time as strings.
 */
package com.quaviren.wsc.utils.pay.listener;

public interface PayListener {
    void success(String orderId, String price, String payType, String payTime);
    void waiting();
    void fail(String code, String msg);
    void cancle();
}
