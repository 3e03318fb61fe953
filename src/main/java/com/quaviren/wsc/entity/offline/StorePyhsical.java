/*
 * Holds a list of physical-store rows, each with ids, name, phone, three region texts and an
 * address as strings, none settable.
 */
package com.quaviren.wsc.entity.offline;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

/**
 * The physical stores (门店) of a store.
 */
public class StorePyhsical extends BABaseVo {
    /**
     * Null when never set and possibly empty, so check both before use.
     */
    private List<StorePhysicalListBean> store_physical;

    public List<StorePhysicalListBean> getStore_physical() {
        return store_physical;
    }

    /**
     * The three region fields and the address are separate strings; joining them into one line,
     * such as province, city, county, then address, is left to the caller.
     */
    public static class StorePhysicalListBean {
        private String store_id;
        private String quaviren_id;
        private String name;
        private String phone;
        private String province_txt;
        private String city_txt;
        private String county_txt;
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

        public String getPhone() {
            return phone;
        }

        public String getProvince_txt() {
            return province_txt;
        }

        public String getCity_txt() {
            return city_txt;
        }

        public String getCounty_txt() {
            return county_txt;
        }

        public String getAddress() {
            return address;
        }
    }
}
