/*
 * Read-only holder for the orders of one live. Each ListBean is one order: product image and name,
 * money, count, the live's name, pay time, buyer address and phone, order number and status, all
 * as strings.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * Orders placed in one live (err_msg of get_anchor_live_order).
 */
public class AnchorLiveOrderBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private String name;
        /**
         * pay_money and postage are strings, so any total has to parse both first.
         */
        private String pay_money;
        private String postage;
        private String pro_num;
        private String livename;
        /**
         * Epoch seconds.
         */
        private String paid_time;
        private String address_user;
        private String address_tel;
        private String order_no;
        private String status;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPostage() {
            return postage;
        }

        public String getPro_num() {
            return pro_num;
        }

        public String getLivename() {
            return livename;
        }

        /**
         * Returns the seconds value as sent. Java millisecond time APIs need it multiplied by
         * 1000, e.g. "1600000000" becomes 1600000000000L.
         */
        public String getPaid_time() {
            return paid_time;
        }

        public String getAddress_user() {
            return address_user;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }
    }
}
