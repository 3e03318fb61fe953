/*
 * Holds one live-broadcast response: an int error code and, under err_msg, an object of live
 * details rather than message text. Every detail field is a String, including the count-like and
 * time-like ones, so any arithmetic or date handling must parse them first.
 */
package com.quaviren.wsc.newhomepage.bean;

public class DrpLiveBean {

    private int err_code;
    /**
     * Null until set; getErr_msg() returns it as-is, so callers check for null before reading
     * details.
     */
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Static nested type, so instances exist without an outer bean.
     */
    public static class ErrMsgBean {

        private String id;
        private String title;
        /**
         * Start and end times are kept as raw strings, with no parsing or format check here.
         */
        private String start_time;
        private String end_time;
        private String used_domain;
        private String store_id;
        /**
         * Like and view values and their multipliers arrive as text; Integer.parseInt on them
         * throws NumberFormatException for null or non-numeric input, so parsing needs a guard.
         */
        private String initial_like;
        private String like_multiple;
        private String initial_view;
        private String view_multiple;
        /**
         * real_start_time is a separate field from start_time; the bean never relates the two.
         */
        private String real_start_time;
        private String anchor_id;
        /**
         * live_time_str sits beside the raw time fields and is stored as given, with no link to
         * them in this class.
         */
        private String live_time_str;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getUsed_domain() {
            return used_domain;
        }

        public void setUsed_domain(String used_domain) {
            this.used_domain = used_domain;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getInitial_like() {
            return initial_like;
        }

        public void setInitial_like(String initial_like) {
            this.initial_like = initial_like;
        }

        public String getLike_multiple() {
            return like_multiple;
        }

        public void setLike_multiple(String like_multiple) {
            this.like_multiple = like_multiple;
        }

        public String getInitial_view() {
            return initial_view;
        }

        public void setInitial_view(String initial_view) {
            this.initial_view = initial_view;
        }

        public String getView_multiple() {
            return view_multiple;
        }

        public void setView_multiple(String view_multiple) {
            this.view_multiple = view_multiple;
        }

        public String getReal_start_time() {
            return real_start_time;
        }

        public void setReal_start_time(String real_start_time) {
            this.real_start_time = real_start_time;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public String getLive_time_str() {
            return live_time_str;
        }

        public void setLive_time_str(String live_time_str) {
            this.live_time_str = live_time_str;
        }
    }
}
