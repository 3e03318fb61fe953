/*
 * Holds one page of products that can be used for an activity, under ErrMsgBean. next_page tells
 * the caller whether to ask for another page. Each product carries its SKUs. Only SkuDataBean has
 * setters, so it is the one level a screen can change after loading, through either the original
 * price and quantity or their second copies.
 */
package com.quaviren.wsc.entity;

import java.util.List;

/**
 * Products that a group-buy or bargain activity can be made of (the whole reply of get_product); *_two are the local edit copies.
 */
public class ProList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * True when another page exists, so a list screen keeps loading until this is false.
         */
        private boolean next_page;
        private List<DataBean> data;

        public boolean isNext_page() {
            return next_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String product_id;
            private String name;
            private String image;
            private String price;
            private String quantity;
            /**
             * The getter returns this list itself, so changes made through its SkuDataBean setters
             * change the product held here.
             */
            private List<SkuDataBean> sku_data;

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public List<SkuDataBean> getSku_data() {
                return sku_data;
            }

            /**
             * Each setter writes only its own field. Setting price leaves price_two unchanged and
             * the reverse, so a caller that wants both pairs to match must set both.
             */
            public static class SkuDataBean {

                private String sku_id;
                private String name;
                private String quantity;
                private String price;
                /**
                 * Like the other numbers, these are strings, so they must be parsed before being
                 * compared or added up.
                 */
                private String quantity_two;
                private String price_two;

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

                public String getQuantity_two() {
                    return quantity_two;
                }

                public void setQuantity_two(String quantity_two) {
                    this.quantity_two = quantity_two;
                }

                public String getPrice_two() {
                    return price_two;
                }

                public void setPrice_two(String price_two) {
                    this.price_two = price_two;
                }
            }
        }
    }
}
