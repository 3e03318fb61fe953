package com.quaviren.wsc.newhomepage.bean;

/**
 * IM "upgrade_level": a viewer reached a new fan level.
 */
public class UserUpdateBean {
    private int level;
    private String level_name;
    private String nickname;

    public int getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getNickname() {
        return nickname;
    }
}
