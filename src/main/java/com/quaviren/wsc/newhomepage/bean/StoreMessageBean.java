/*
 * Read-only holder for the home page data. It has four parts: the store's uid, name and logo; the
 * app user's profile and anchor markers; the ids of the anchor's stores; and one int permission
 * flag per feature. The markers in AppuserBean are strings while the permissions are ints, so each
 * must be checked by its own type.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * Home page data (err_msg of store_select): the store, the logged-in app user, the anchor's own
 * stores and the permission flags, which are numbers here (1 = granted).
 */
public class StoreMessageBean {
    private StoreBean store;
    private AppuserBean appuser;
    /**
     * Only store ids are kept per entry, and the list is null when the reply omits it.
     */
    private List<AnchorStoreBean> anchor_store;
    /**
     * Check these flags with == 1. They are ints, unlike the string flags in AppuserBean.
     */
    private RbacBean rbac;

    public StoreBean getStore() {
        return store;
    }

    public AppuserBean getAppuser() {
        return appuser;
    }

    public List<AnchorStoreBean> getAnchor_store() {
        return anchor_store;
    }

    public RbacBean getRbac() {
        return rbac;
    }

    public static class StoreBean {
        private String uid;
        private String name;
        private String logo;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * Profile of the logged-in app user. have_anchor_store and anchor_assistant_adrole are
     * strings, so compare them as text, never as numbers.
     */
    public static class AppuserBean {
        private String nickname;
        private String avatar;
        private String phone;
        /**
         * anchor_idprefix and idcode are kept as two separate strings, exactly as sent.
         */
        private String anchor_idprefix;
        private String idcode;
        private String have_anchor_store;
        private String anchor_assistant_adrole;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getAnchor_idprefix() {
            return anchor_idprefix;
        }

        public String getIdcode() {
            return idcode;
        }

        public String getHave_anchor_store() {
            return have_anchor_store;
        }

        public String getAnchor_assistant_adrole() {
            return anchor_assistant_adrole;
        }
    }

    public static class AnchorStoreBean {
        private String store_id;

        public String getStore_id() {
            return store_id;
        }
    }

    /**
     * One int per feature. A field missing from the reply stays 0, so an absent permission reads
     * as not granted.
     */
    public static class RbacBean {
        private int goods;
        private int order;
        private int reservation;
        private int tencent_live;
        private int shouyintai;
        private int live_activity;
        private int coupon;
        private int reward;
        private int present;

        public int getGoods() {
            return goods;
        }

        public int getOrder() {
            return order;
        }

        public int getReservation() {
            return reservation;
        }

        public int getTencent_live() {
            return tencent_live;
        }

        public int getShouyintai() {
            return shouyintai;
        }

        public int getLive_activity() {
            return live_activity;
        }

        public int getCoupon() {
            return coupon;
        }

        public int getReward() {
            return reward;
        }

        public int getPresent() {
            return present;
        }
    }
}
