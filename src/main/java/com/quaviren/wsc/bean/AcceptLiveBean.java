package com.quaviren.wsc.bean;

/**
 * The live a start code belongs to (the err_msg of check_accept_live).
 */
public class AcceptLiveBean {

    private String account_image;
    private String account_name;
    private String start_time;
    private String title;

    public String getAccount_image() {
        return account_image;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }
}
