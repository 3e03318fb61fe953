/*
 * Read-only holder for one list of comment-draw winners. Each row carries the live and prize
 * names, the draw counts, the winner's nickname and contact address, the express records and two
 * status fields.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * Comment-draw winners (err_msg of get_draw_detail).
 */
public class DrawDetailBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One winner row. Most flags, such as is_draw_head and status, stay strings, but prizestatus
     * is an int, so each field must be compared using its own type.
     */
    public static class ListBean {
        private String is_draw_head;
        private String live_name;
        private String name;
        private String draw_name;
        private String code;
        /**
         * add_draw_num and win_draw_num are strings and must be parsed before being compared as
         * numbers.
         */
        private String add_draw_num;
        private String win_draw_num;
        private String nickname;
        private String add_time_str;
        private String lxname;
        private String phone;
        private String address;
        private String postal_code;
        /**
         * Several express records per winner are possible. The getter returns the parsed list as
         * it is, so it is null when the reply omits it.
         */
        private List<ExpressInfoBean> express_info;
        /**
         * An int, unlike the string status below, so the two are not interchangeable.
         */
        private int prizestatus;
        private String status;

        public String getIs_draw_head() {
            return is_draw_head;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getName() {
            return name;
        }

        public String getDraw_name() {
            return draw_name;
        }

        public String getCode() {
            return code;
        }

        public String getAdd_draw_num() {
            return add_draw_num;
        }

        public String getWin_draw_num() {
            return win_draw_num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdd_time_str() {
            return add_time_str;
        }

        public String getLxname() {
            return lxname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public List<ExpressInfoBean> getExpress_info() {
            return express_info;
        }

        public int getPrizestatus() {
            return prizestatus;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Only the tracking number of each express record is read.
         */
        public static class ExpressInfoBean {
            private String exp_no;

            public String getExp_no() {
                return exp_no;
            }
        }
    }
}
