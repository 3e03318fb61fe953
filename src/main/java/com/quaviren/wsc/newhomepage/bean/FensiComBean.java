/*
 * One holder for several IM tip and share messages. The nested beans describe a viewer coming in,
 * a purchase, the sender's fan level and a list of users. Their getters return them as parsed, so
 * any nested bean the message lacks is null and needs a check.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * IM "live_tips" / "live_share": a viewer came in, bought, or shared the room.
 */
public class FensiComBean {
    private CominBean comin;
    private BuyBean buy;
    private FansInfoBean fans_info;
    /**
     * A list of (nickname, uid) pairs, kept apart from the single nickname field below.
     */
    private List<UserBean> user;
    private String nickname;

    public CominBean getComin() {
        return comin;
    }

    public BuyBean getBuy() {
        return buy;
    }

    public FansInfoBean getFans_info() {
        return fans_info;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public String getNickname() {
        return nickname;
    }

    public static class CominBean {
        /**
         * The arrival flag is a string, not a boolean, so compare it as text.
         */
        private String iscomin;

        public String getIscomin() {
            return iscomin;
        }
    }

    public static class BuyBean {
        /**
         * The purchase flag is a string as well, and product is the bought item's text.
         */
        private String isbuy;
        private String product;

        public String getIsbuy() {
            return isbuy;
        }

        public String getProduct() {
            return product;
        }
    }

    public static class FansInfoBean {
        /**
         * level is an int and uid a string. This mirrors the level fields used in FSBBean and
         * UserUpdateBean.
         */
        private int level;
        private String level_name;
        private String uid;

        public int getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getUid() {
            return uid;
        }
    }

    public static class UserBean {
        private String nickname;
        private String uid;

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }
    }
}
