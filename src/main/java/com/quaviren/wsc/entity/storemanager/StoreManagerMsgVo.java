/*
 * Wrapper for a store-management detail response that carries one StoreManagerVo, null until
 * setStore is called.
 */
package com.quaviren.wsc.entity.storemanager;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * 门店管理详情
 */
public class StoreManagerMsgVo extends BABaseVo {
    public StoreManagerVo getStore() {
        return store;
    }

    public void setStore(StoreManagerVo store) {
        this.store = store;
    }

    private StoreManagerVo store;
}
