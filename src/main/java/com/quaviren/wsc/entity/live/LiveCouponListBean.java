/*
 * Wraps one page of LiveCoupon entries with a next_page flag; list is null and next_page false
 * until set.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

public class LiveCouponListBean {

    private boolean next_page;
    private List<LiveCoupon> list;

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public List<LiveCoupon> getList() {
        return list;
    }

    public void setList(List<LiveCoupon> list) {
        this.list = list;
    }



}
