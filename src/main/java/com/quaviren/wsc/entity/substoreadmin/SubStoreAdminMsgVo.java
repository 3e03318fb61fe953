/*
 * Paged list of sub-store admin accounts: store_admin_list holds the current page and next_page
 * tells whether another page exists. next_page is primitive, so it reads false until set.
 */
package com.quaviren.wsc.entity.substoreadmin;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

/**
 * 子门店帐号用户传回来的数据
 */
public class SubStoreAdminMsgVo extends BABaseVo{

    public List<SubStoreAdminVo> getStore_admin_list() {
        return store_admin_list;
    }

    public void setStore_admin_list(List<SubStoreAdminVo> store_admin_list) {
        this.store_admin_list = store_admin_list;
    }

    private List<SubStoreAdminVo> store_admin_list;

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    private boolean next_page;


}
