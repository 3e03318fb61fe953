/*
 * Models the reply for a single group-buy activity as nested read-only beans: the top-level
 * err_msg holds the activity's own fields plus two lists, one of ProductDetailBean entries and one
 * of SkuDataBean entries. No constructor or setter fills the activity fields, so they hold only
 * what deserialization writes into them, or null. Every price, count and time is kept as a String,
 * so callers parse them themselves. Only the per-SKU entries expose setters, which let callers
 * overwrite quantity, price and the two canbuy values after parsing.
 */
package com.quaviren.wsc.entity;

import java.util.List;

/**
 * One group-buy activity (the whole reply of live_spellgroup get_one); times are "yyyy-MM-dd HH:mm:ss".
 */
public class PtInfo {

    /**
     * The whole payload sits under this one key; getErr_msg returns null if it was never filled,
     * so check it before reading any activity field.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    /**
     * The activity's own fields; none has a setter, so each stays as parsed.
     */
    public static class ErrMsgBean {

        private String id;
        private String product_id;
        private String name;
        private String image;
        private String original_price;
        private String type;
        private String store_num;
        private String spell_people;
        private String spell_purchasing;
        private String totle_price;
        private String totle_quantity;
        private String begin_time;
        private String end_time;
        private String become_team;
        /**
         * Either list may be null when the reply leaves it out, so guard both before iterating.
         */
        private List<ProductDetailBean> product_detail;
        private List<SkuDataBean> sku_data;

        public String getId() {
            return id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getType() {
            return type;
        }

        public String getStore_num() {
            return store_num;
        }

        public String getSpell_people() {
            return spell_people;
        }

        public String getSpell_purchasing() {
            return spell_purchasing;
        }

        public String getTotle_price() {
            return totle_price;
        }

        public String getTotle_quantity() {
            return totle_quantity;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getBecome_team() {
            return become_team;
        }

        public List<ProductDetailBean> getProduct_detail() {
            return product_detail;
        }

        public List<SkuDataBean> getSku_data() {
            return sku_data;
        }

        /**
         * One entry of product_detail, pairing a quantity with a spell_price, both unparsed
         * strings.
         */
        public static class ProductDetailBean {

            private String quantity;
            private String spell_price;

            public String getQuantity() {
                return quantity;
            }

            public String getSpell_price() {
                return spell_price;
            }
        }

        /**
         * One SKU of the activity; its four setters are the only mutators in this file, so a
         * caller can rewrite a SKU in place while its sku_id and name stay as parsed.
         */
        public static class SkuDataBean {

            private String sku_id;
            private String name;
            private String quantity;
            private String price;
            private String canbuy_num;
            private String canbuy_price;

            public String getSku_id() {
                return sku_id;
            }

            public String getName() {
                return name;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCanbuy_num() {
                return canbuy_num;
            }

            public void setCanbuy_num(String canbuy_num) {
                this.canbuy_num = canbuy_num;
            }

            public String getCanbuy_price() {
                return canbuy_price;
            }

            public void setCanbuy_price(String canbuy_price) {
                this.canbuy_price = canbuy_price;
            }
        }
    }
}
