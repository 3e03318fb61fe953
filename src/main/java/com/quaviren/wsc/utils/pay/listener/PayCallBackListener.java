/*
 * Payment outcome callbacks without arguments: success, success_yet, fail and cancle.
 */
package com.quaviren.wsc.utils.pay.listener;

public interface PayCallBackListener {
    void success();
    void success_yet();
    void fail();
    void cancle();
}
