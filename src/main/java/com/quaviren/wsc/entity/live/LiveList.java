/*
 * Holds a page of LiveDetailBean entries together with a connection flag, an announcement string
 * and a next_page flag, as a plain holder with no logic.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

public class LiveList {

    /**
     * Both booleans start false until set, so an unfilled object reads as no connection and no
     * next page.
     */
    private boolean has_live_connection;
    private String live_manage_announcement;
    private boolean next_page;
    /**
     * Null until setList is called, and the setter keeps the given reference.
     */
    private List<LiveDetailBean> list;

    public boolean isHas_live_connection() {
        return has_live_connection;
    }

    public void setHas_live_connection(boolean has_live_connection) {
        this.has_live_connection = has_live_connection;
    }

    public String getLive_manage_announcement() {
        return live_manage_announcement;
    }

    public void setLive_manage_announcement(String live_manage_announcement) {
        this.live_manage_announcement = live_manage_announcement;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public List<LiveDetailBean> getList() {
        return list;
    }

    public void setList(List<LiveDetailBean> list) {
        this.list = list;
    }


}
