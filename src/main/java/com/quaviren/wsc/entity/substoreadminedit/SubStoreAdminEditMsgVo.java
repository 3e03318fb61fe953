/*
 * Payload for the sub-store admin edit page: the account's user info, the allowed actions as
 * AppBean entries, the physical store list, and a PhysicalNameVo for the store. All fields are
 * held by reference with no checks.
 */
package com.quaviren.wsc.entity.substoreadminedit;

import com.quaviren.wsc.entity.base.BABaseVo;
import com.quaviren.wsc.entity.substoreadminadd.PhysicalVo;

import java.util.List;

/**
 * 帐号编辑页面,用户传回来的数据
 */
public class SubStoreAdminEditMsgVo extends BABaseVo{

    public List<AppBean> getApp() {
        return app;
    }

    public void setApp(List<AppBean> app) {
        this.app = app;
    }

    public List<PhysicalVo> getStore_physical() {
        return store_physical;
    }

    public void setStore_physical(List<PhysicalVo> store_physical) {
        this.store_physical = store_physical;
    }

    public SubStoreAdminUserInfoVo getUser_info() {
        return user_info;
    }

    public void setUser_info(SubStoreAdminUserInfoVo user_info) {
        this.user_info = user_info;
    }

    /**
     * Each AppBean holds one action_id string, and the sample value is 0.
     */
    private List<AppBean> app;

    public PhysicalNameVo getStore_physical_name() {
        return store_physical_name;
    }

    public void setStore_physical_name(PhysicalNameVo store_physical_name) {
        this.store_physical_name = store_physical_name;
    }

    /**
     * Despite the type name, the only value reachable here is quaviren_id.
     */
    private PhysicalNameVo store_physical_name;//门店名字

    /**
     * Reuses PhysicalVo from the add-admin payload, so both screens share one store entry type.
     */
    private List<PhysicalVo> store_physical;
    private SubStoreAdminUserInfoVo user_info;


    /**
     * Non-static inner class, so new needs an enclosing SubStoreAdminEditMsgVo instance, as in
     * outer.new AppBean().
     */
    public class AppBean extends BABaseVo{
        /**
         * action_id : 0
         */

        private String action_id;

        public String getAction_id() {
            return action_id;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }
    }

}
