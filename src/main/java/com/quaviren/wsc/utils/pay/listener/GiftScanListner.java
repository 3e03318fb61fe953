/*
 * Receives a member detail object from the gift-scan step.
 */
package com.quaviren.wsc.utils.pay.listener;

import com.quaviren.wsc.entity.MemberDetailInfoVo;

public interface GiftScanListner {
    void giftScanCallBack(MemberDetailInfoVo memberDetailInfoVo);
}
