/*
 * Models one page of products offered for a live: err_msg wraps a next_page flag and a list of
 * DataBean rows. Each row keeps product_type as an int and every other field as a string, and no
 * member has a setter.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

/**
 * A page of group-buy (product_type 1) and bargain products for a live (the whole reply of get_spellgroup_product).
 */
public class ActivityPro {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * A primitive boolean: false when never set, so a missing flag reads as the last page.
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

            /**
             * Kept as an int, unlike the string fields beside it, so it reads 0 when never set and
             * is compared with == rather than equals.
             */
            private int product_type;
            private String product_id;
            private String spellgroup_id;
            private String name;
            private String image;
            private String price;
            private String original_price;
            private String quantity;

            public int getProduct_type() {
                return product_type;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getSpellgroup_id() {
                return spellgroup_id;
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

            public String getOriginal_price() {
                return original_price;
            }

            public String getQuantity() {
                return quantity;
            }
        }
    }
}
