/*
 * Paged store list payload: next_page says whether more results follow, and two separate StoresVo
 * lists are held, stores and list, the latter for store management per its own note.
 */
package com.quaviren.wsc.entity.storelist;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

public class StoreListMsgVo extends BABaseVo{
    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean next_page;


    public List<StoresVo> getList() {
        return list;
    }

    public void setList(List<StoresVo> list) {
        this.list = list;
    }

    public List<StoresVo> getStores() {
        return stores;
    }

    public void setStores(List<StoresVo> stores) {
        this.stores = stores;
    }



    private List<StoresVo> stores;
    /**
     * Both lists are stored by reference as given, with no copying.
     */
    private List<StoresVo> list;//店铺管理使用的

}
