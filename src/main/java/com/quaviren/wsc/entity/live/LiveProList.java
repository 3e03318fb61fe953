/*
 * Holds two lists of ProLive entries, product_list and list, with a total, a team type int and two
 * boolean flags, all as plain fields with getters and setters.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

public class LiveProList {

    private int anchor_team_type;
    /**
     * total is text while anchor_team_type is an int, so total must be parsed before any
     * arithmetic.
     */
    private String total;
    private boolean next_page;
    private boolean exit_top;

    public boolean isExit_top() {
        return exit_top;
    }

    public void setExit_top(boolean exit_top) {
        this.exit_top = exit_top;
    }

    /**
     * product_list and list are independent; setting one leaves the other null, so callers read
     * whichever one was filled.
     */
    private List<ProLive> product_list;
    private List<ProLive> list;

    public int getAnchor_team_type() {
        return anchor_team_type;
    }

    public void setAnchor_team_type(int anchor_team_type) {
        this.anchor_team_type = anchor_team_type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ProLive> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProLive> product_list) {
        this.product_list = product_list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public List<ProLive> getList() {
        return list;
    }

    public void setList(List<ProLive> list) {
        this.list = list;
    }


}
