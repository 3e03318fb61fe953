/*
 * Holds the list of physical stores, each a StorePhysicalBean with store_id, quaviren_id, name and
 * address as strings and no setters.
 */
package com.quaviren.wsc.entity.physicalstore;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

/**
 * The physical stores of the current store (err_msg of physical_store).
 */
public class PhysicalStoreManagerMsgVo extends BABaseVo {
    private List<StorePhysicalBean> store_physical;

    public List<StorePhysicalBean> getStore_physical() {
        return store_physical;
    }

    /**
     * Extends BABaseVo, so each entry is Serializable, as the outer object is, and holds only
     * these four fields.
     */
    public static class StorePhysicalBean extends BABaseVo {
        private String store_id;
        private String quaviren_id;
        private String name;
        private String address;

        public String getStore_id() {
            return store_id;
        }

        public String getQuaviren_id() {
            return quaviren_id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
