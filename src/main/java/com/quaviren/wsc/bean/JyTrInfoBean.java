/*
 * Plain data holder for a paged list reply: a total and an online total kept as text, a next_page
 * flag and a list of per-user entries. The field names keep the snake_case keys of the sample in
 * the comments, so renaming a field would stop name-based JSON mapping from filling it. The class
 * only stores values and does no checks or conversion.
 */
package com.quaviren.wsc.bean;

import java.util.List;

public class JyTrInfoBean {

    /**
     * total : 0
     * online_total : 1
     * next_page : false
     * list : [...]
     */

    private String total;
    /**
     * Kept as a String like total, even though the sample shows a number, so callers must parse it
     * themselves, e.g. Integer.parseInt("1") gives 1.
     */
    private String online_total;
    /**
     * A primitive, so it is false when never set, which reads the same as an explicit false.
     */
    private boolean next_page;
    /**
     * Null until set, not an empty list, so callers must check for null before iterating.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOnline_total() {
        return online_total;
    }

    public void setOnline_total(String online_total) {
        this.online_total = online_total;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry per listed user. Every field is a String and stays null when never set.
     * Numeric-looking values from the sample, such as speak_status 0 or u_role 2, are held as
     * text, so compare them as strings, e.g. "0".equals(getSpeak_status()).
     */
    public static class ListBean {
        /**
         * id : 1
         * uid : 0
         * store_id : 1
         * live_id : 1
         * speak_status : 0
         * spurn_status : 0
         * anchor_id : 1
         * nospeak_time : 0
         * spurn_time : 0
         * speak_optuid : 3
         * spurn_optuid : 0
         * nospeak_time_str : 退出讲堂设置为不可发言
         * spurn_time_str :
         * is_subscribe : 0
         * u_role : 2
         * u_fans_level : 1
         * u_fans_level_name : VIP
         * spurn_idcode :
         */

        private String id;
        private String uid;
        private String store_id;
        private String live_id;
        /**
         * speak_status and spurn_status are status codes that the sample shows as 0, kept as text.
         */
        private String speak_status;
        private String spurn_status;
        private String anchor_id;
        /**
         * Times are kept as raw text. The sample gives 0 here and a readable sentence in
         * nospeak_time_str, so display code should use the _str fields.
         */
        private String nospeak_time;
        private String spurn_time;
        /**
         * speak_optuid and spurn_optuid are user ids, shown in the sample as 3 and 0.
         */
        private String speak_optuid;
        private String spurn_optuid;
        private String nospeak_time_str;
        /**
         * The sample shows this as an empty string, which differs from null when the key is
         * missing.
         */
        private String spurn_time_str;
        /**
         * u_nickname and u_avatar are not in the sample above, so they stay null when a reply
         * omits them.
         */
        private String u_nickname;
        private String u_avatar;
        /**
         * The sample shows 0, kept as text like the other flags.
         */
        private String is_subscribe;
        private String u_role;
        private String u_fans_level;
        /**
         * Text label for u_fans_level; the sample pairs level 1 with "VIP".
         */
        private String u_fans_level_name;
        /**
         * The speak_ nickname, avatar and idcode fields are missing from the sample and are null
         * unless a reply includes them.
         */
        private String speak_nickname;
        private String speak_avatar;
        private String speak_idcode;
        /**
         * spurn_nickname and spurn_avatar are likewise not in the sample, while spurn_idcode
         * appears there as an empty string.
         */
        private String spurn_nickname;
        private String spurn_avatar;
        private String spurn_idcode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getSpeak_status() {
            return speak_status;
        }

        public void setSpeak_status(String speak_status) {
            this.speak_status = speak_status;
        }

        public String getSpurn_status() {
            return spurn_status;
        }

        public void setSpurn_status(String spurn_status) {
            this.spurn_status = spurn_status;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public String getNospeak_time() {
            return nospeak_time;
        }

        public void setNospeak_time(String nospeak_time) {
            this.nospeak_time = nospeak_time;
        }

        public String getSpurn_time() {
            return spurn_time;
        }

        public void setSpurn_time(String spurn_time) {
            this.spurn_time = spurn_time;
        }

        public String getSpeak_optuid() {
            return speak_optuid;
        }

        public void setSpeak_optuid(String speak_optuid) {
            this.speak_optuid = speak_optuid;
        }

        public String getSpurn_optuid() {
            return spurn_optuid;
        }

        public void setSpurn_optuid(String spurn_optuid) {
            this.spurn_optuid = spurn_optuid;
        }

        public String getNospeak_time_str() {
            return nospeak_time_str;
        }

        public void setNospeak_time_str(String nospeak_time_str) {
            this.nospeak_time_str = nospeak_time_str;
        }

        public String getSpurn_time_str() {
            return spurn_time_str;
        }

        public void setSpurn_time_str(String spurn_time_str) {
            this.spurn_time_str = spurn_time_str;
        }

        public String getU_nickname() {
            return u_nickname;
        }

        public void setU_nickname(String u_nickname) {
            this.u_nickname = u_nickname;
        }

        public String getU_avatar() {
            return u_avatar;
        }

        public void setU_avatar(String u_avatar) {
            this.u_avatar = u_avatar;
        }

        public String getIs_subscribe() {
            return is_subscribe;
        }

        public void setIs_subscribe(String is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public String getU_role() {
            return u_role;
        }

        public void setU_role(String u_role) {
            this.u_role = u_role;
        }

        public String getU_fans_level() {
            return u_fans_level;
        }

        public void setU_fans_level(String u_fans_level) {
            this.u_fans_level = u_fans_level;
        }

        public String getU_fans_level_name() {
            return u_fans_level_name;
        }

        public void setU_fans_level_name(String u_fans_level_name) {
            this.u_fans_level_name = u_fans_level_name;
        }

        public String getSpeak_nickname() {
            return speak_nickname;
        }

        public void setSpeak_nickname(String speak_nickname) {
            this.speak_nickname = speak_nickname;
        }

        public String getSpeak_avatar() {
            return speak_avatar;
        }

        public void setSpeak_avatar(String speak_avatar) {
            this.speak_avatar = speak_avatar;
        }

        public String getSpeak_idcode() {
            return speak_idcode;
        }

        public void setSpeak_idcode(String speak_idcode) {
            this.speak_idcode = speak_idcode;
        }

        public String getSpurn_nickname() {
            return spurn_nickname;
        }

        public void setSpurn_nickname(String spurn_nickname) {
            this.spurn_nickname = spurn_nickname;
        }

        public String getSpurn_avatar() {
            return spurn_avatar;
        }

        public void setSpurn_avatar(String spurn_avatar) {
            this.spurn_avatar = spurn_avatar;
        }

        public String getSpurn_idcode() {
            return spurn_idcode;
        }

        public void setSpurn_idcode(String spurn_idcode) {
            this.spurn_idcode = spurn_idcode;
        }
    }
}
