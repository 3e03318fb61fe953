package com.quaviren.wsc.newhomepage.bean;

/**
 * IM message "invite_guest": an anchor invites this user to co-host a live.
 */
public class InviteGuestBean {
    private String type;
    private String live_id;
    private String anchor_id;
    private String nickname;

    public String getLive_id() {
        return live_id;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getNickname() {
        return nickname;
    }
}
