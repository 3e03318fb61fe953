/*
 * Carries one page of CustomerVipVo entries with a next_page flag, on top of BABaseVo.
 */
package com.quaviren.wsc.entity.customervip;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

public class CustomerVipMsgVo extends BABaseVo {

    /**
     * Null until setList is called, and the setter keeps the caller's list reference.
     */
    private List<CustomerVipVo> list;

    private boolean next_page;

    public List<CustomerVipVo> getList() {
        return list;
    }

    public void setList(List<CustomerVipVo> list) {
        this.list = list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }
}
