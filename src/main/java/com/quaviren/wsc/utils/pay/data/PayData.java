package com.quaviren.wsc.utils.pay.data;

/**
 * The payment the cashier is taking: its amount, the customer's payment code and the member, if
 * any. The pay types read it.
 */
public class PayData {
    public static String oldPrice = "";
    public static String realPrice = "";
    public static boolean isDiscount = false;
    //付款码
    public static String authcode = "";
    //100 微信, 101 支付宝
    public static int payType;

    public static boolean isMember = false;
    public static String quavirenId = "";
    public static String card_no = "";
    public static String banlance = "";
    //是否验证密码（0：不验证 1：验证）
    public static String is_cardPayVerify = "";
    //是否设置过密码（0：否 1：是）
    public static String needBanlancePwd = "";
}
