/*
 * Payload for adding a sub-store admin, holding only the list of PhysicalVo stores offered to the
 * sub-account, null until setStore_physical is called.
 */
package com.quaviren.wsc.entity.substoreadminadd;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

public class SubStoreAdminAddMsgVo extends BABaseVo{
    public List<PhysicalVo> getStore_physical() {
        return store_physical;
    }

    public void setStore_physical(List<PhysicalVo> store_physical) {
        this.store_physical = store_physical;
    }

    private List<PhysicalVo> store_physical;//体验店子账号里面的门店列表
}
