/*
 * Holds the reply for one bargain activity. The outer type only wraps ErrMsgBean, where every
 * field lives, so readers go through getErr_msg first. Prices, counts and IDs are all strings and
 * must be parsed before any arithmetic. There are getters only, so callers cannot change a loaded
 * value.
 */
package com.quaviren.wsc.entity;

import java.util.List;

/**
 * One bargain activity (the whole reply of live_bargain get_one); times are "yyyy-MM-dd HH:mm:ss".
 */
public class ProInfo {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String image;
        private String original_price;
        private String store_num;
        private String bargain_price;
        private String bargain_people;
        /**
         * Both times are text in the stated pattern, so comparing or ordering them means parsing
         * with that same pattern.
         */
        private String begin_time;
        private String end_time;
        private String bargain_purchasing;
        private String by_nowprice;
        private String product_id;
        private String sku_id;
        private List<SkuDataBean> sku_data;

        public String getImage() {
            return image;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getStore_num() {
            return store_num;
        }

        public String getBargain_price() {
            return bargain_price;
        }

        public String getBargain_people() {
            return bargain_people;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getBargain_purchasing() {
            return bargain_purchasing;
        }

        public String getBy_nowprice() {
            return by_nowprice;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public List<SkuDataBean> getSku_data() {
            return sku_data;
        }

        /**
         * It declares no fields or getters, so each element of sku_data exposes nothing through
         * this class beyond its presence in the list.
         */
        public static class SkuDataBean {
        }
    }
}
