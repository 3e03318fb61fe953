package com.quaviren.wsc.newhomepage.bean;

/**
 * The anchor linked to the current store (err_msg of get_anchor_info).
 */
public class AssAnchorBean {
    private String avatar;
    private String nickname;
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
