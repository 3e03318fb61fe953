/*
 * Groups the statistics of one live into five parts read through getters: a LiveBean with the
 * live's identity and counters, a LiveRewardBean, a ProductsDataBean with order totals, and two
 * lists of per-coupon and per-draw rows. Nothing has a setter, so every value is as parsed, and
 * each part or list is null when never filled. Counts and money are strings and must be parsed
 * before any arithmetic.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

/**
 * The statistics of one live (the err_msg of get_live_data).
 */
public class LiveData {

    private LiveBean live;
    private LiveRewardBean live_reward;
    private ProductsDataBean products_data;
    /**
     * A list rather than a single bean, so it may be empty as well as null; check both before
     * indexing.
     */
    private List<CouponsDataBean> coupons_data;
    /**
     * Its rows are CommentDrawBean objects although the field and getter are named draw; both
     * names refer to this one list.
     */
    private List<CommentDrawBean> draw_data;

    public LiveBean getLive() {
        return live;
    }

    public LiveRewardBean getLive_reward() {
        return live_reward;
    }

    public ProductsDataBean getProducts_data() {
        return products_data;
    }

    public List<CouponsDataBean> getCoupons_data() {
        return coupons_data;
    }

    public List<CommentDrawBean> getDraw_data() {
        return draw_data;
    }

    /**
     * Identity and counters of the live; the view, comment, like and fans counts are strings, so
     * "0" and a null value differ and both need handling before display or sums.
     */
    public static class LiveBean {

        private String id;
        private String title;
        private String assistant_nickname;
        private String avatar;
        private String nickname;
        private String real_start_time_str;
        private String end_time_str;
        private String live_time_str;
        private String view_num;
        private String comment_num;
        private String like_num;
        private String live_fans_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAssistant_nickname() {
            return assistant_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReal_start_time_str() {
            return real_start_time_str;
        }

        public String getEnd_time_str() {
            return end_time_str;
        }

        public String getLive_time_str() {
            return live_time_str;
        }

        public String getView_num() {
            return view_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getLive_fans_num() {
            return live_fans_num;
        }
    }

    /**
     * Reward settings of the live; is_open is a string flag, not a boolean, so it is compared as
     * text.
     */
    public static class LiveRewardBean {

        private String live_reward_coin;
        private String name;
        private String is_open;

        public String getLive_reward_coin() {
            return live_reward_coin;
        }

        public String getName() {
            return name;
        }

        public String getIs_open() {
            return is_open;
        }
    }

    /**
     * Product and order totals for the live, all kept as strings.
     */
    public static class ProductsDataBean {

        private String product_total;
        private String add_order_num;
        private String pay_order_num;
        private String order_pay_money;

        public String getProduct_total() {
            return product_total;
        }

        public String getAdd_order_num() {
            return add_order_num;
        }

        public String getPay_order_num() {
            return pay_order_num;
        }

        public String getOrder_pay_money() {
            return order_pay_money;
        }
    }

    /**
     * One coupon row of coupons_data.
     */
    public static class CouponsDataBean {

        private String name;
        private String face_money;
        private String number;
        private String used_number;

        public String getName() {
            return name;
        }

        public String getFace_money() {
            return face_money;
        }

        public String getNumber() {
            return number;
        }

        public String getUsed_number() {
            return used_number;
        }
    }

    /**
     * One row of draw_data: a named draw with two counts kept as strings.
     */
    public static class CommentDrawBean {

        private String draw_name;
        private String add_draw_num;
        private String win_draw_num;

        public String getDraw_name() {
            return draw_name;
        }

        public String getAdd_draw_num() {
            return add_draw_num;
        }

        public String getWin_draw_num() {
            return win_draw_num;
        }
    }
}
