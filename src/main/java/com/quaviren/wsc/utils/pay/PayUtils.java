/*
 * Writes into PayData's static fields, which later payment steps read. setPrice clears any
 * discount by making the real price equal the entered one. setMember fills the member fields, or
 * for null sets isMember to false and the member text fields to empty text.
 */
package com.quaviren.wsc.utils.pay;

import com.quaviren.wsc.entity.MemberDetailInfoVo;
import com.quaviren.wsc.utils.pay.data.PayData;

/**
 * Puts the cashier's amount and member into PayData.
 */
public class PayUtils {

    public void setPrice(String price) {
        PayData.oldPrice = price;
        PayData.realPrice = price;
        PayData.isDiscount = false;
    }

    /** The member, or null for none. */
    public void setMember(MemberDetailInfoVo member) {
        PayData.isMember = member != null;
        PayData.quavirenId = member != null ? member.getQuaviren_id() : "";
        PayData.card_no = member != null ? member.getCard_no() : "";
        PayData.banlance = member != null ? member.getBalance() : "";
        PayData.is_cardPayVerify = member != null ? member.getIs_cardPayVerify() : "";
        PayData.needBanlancePwd = member != null ? member.getNeedBanlancePwd() : "";
    }
}
