package com.quaviren.wsc.entity;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * A member of the shop as the cashier finds it by card number or scanned code.
 */
public class MemberDetailInfoVo extends BABaseVo {
    private String quaviren_id;
    private String card_no;
    private String name;
    private String balance;
    //是否验证密码（0：不验证 1：验证）
    private String is_cardPayVerify;
    //是否设置过密码（0：否 1：是）
    private String needBanlancePwd;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getIs_cardPayVerify() {
        return is_cardPayVerify;
    }

    public String getNeedBanlancePwd() {
        return needBanlancePwd;
    }
}
