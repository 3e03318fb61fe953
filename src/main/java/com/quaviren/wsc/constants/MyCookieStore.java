package com.quaviren.wsc.constants;

/**
 * Session values handed out by the login.
 */
public class MyCookieStore {
    /** 接口地址 (the login reply's url) */
    public static String callBackUrl = "";
}
