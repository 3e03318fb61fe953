/*
 * Holds an assistant's uid, replaceable through setUid, and a u_nickname that has no setter.
 */
package com.quaviren.wsc.entity.live;

/**
 * An assistant of the anchor.
 */
public class AssistantBean {

    private String uid;
    private String u_nickname;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getU_nickname() {
        return u_nickname;
    }
}
