/*
 * Store dashboard payload: the current store, the user's live type, an Rbac block of per-feature
 * permission flags, and today's and yesterday's visitor counts, week orders and income, all held
 * as strings. Rbac is a non-static inner class, so creating one with new requires an enclosing
 * StoreMsgVo instance. Nothing here computes or checks values; each getter returns what its setter
 * stored.
 */
package com.quaviren.wsc.entity.storemessage;

import com.quaviren.wsc.entity.base.BABaseVo;
import com.quaviren.wsc.entity.storelist.StoresVo;

public class StoreMsgVo extends BABaseVo{

    public String getLive_user_type() {
        return live_user_type;
    }

    public void setLive_user_type(String live_user_type) {
        this.live_user_type = live_user_type;
    }

    /**
     * live_user_type is kept as text and is null until set.
     */
    private  String live_user_type;
    public Rbac getRbac() {
        return rbac;
    }

    public void setRbac(Rbac rbac) {
        this.rbac = rbac;
    }

    public StoresVo getStore() {
        return store;
    }

    public void setStore(StoresVo store) {
        this.store = store;
    }

    public String getStore_uv_today() {
        return store_uv_today;
    }

    public void setStore_uv_today(String store_uv_today) {
        this.store_uv_today = store_uv_today;
    }

    public String getStore_uv_yestoday() {
        return store_uv_yestoday;
    }

    public void setStore_uv_yestoday(String store_uv_yestoday) {
        this.store_uv_yestoday = store_uv_yestoday;
    }

    public String getWeek_orders() {
        return week_orders;
    }

    public void setWeek_orders(String week_orders) {
        this.week_orders = week_orders;
    }

    public String getDays_m_income() {
        return days_m_income;
    }

    public void setDays_m_income(String days_m_income) {
        this.days_m_income = days_m_income;
    }

    /**
     * rbac : {"order":"1","goods":"1","edit_content":"1","edit_physical_quantity":"1","goods_soldout":"1","goods_del":"1"}
     * store_uv_today : 20019
     * store_uv_yestoday : 0
     * week_orders : 0
     * days_m_income : 0
     */
    private Rbac rbac;
    /**
     * StoresVo is the store-list entity type, reused here for the single current store.
     */
    private StoresVo store;
    /**
     * The sample above shows counts like 20019 stored as strings, so parse them before comparing
     * or summing, since as text "20019" sorts before "3".
     */
    private String store_uv_today;
    private String store_uv_yestoday;
    private String week_orders;
    /**
     * Income is text too, and the sample value is 0, while null means it was never set.
     */
    private String days_m_income;

    /**
     * Non-static inner class, so constructing it with new needs an enclosing StoreMsgVo, as in
     * outer.new Rbac().
     */
    public class Rbac extends BABaseVo {
        /**
         * order : 1
         * goods : 1
         * edit_content : 1
         * edit_physical_quantity : 1
         * goods_soldout : 1
         * goods_del : 1
         */
        private String order;//订单管理
        /**
         * Like order, each flag here is a String, and the sample above uses "1". Flags the sample
         * leaves out, such as reservation and shouyintai, stay null unless set.
         */
        private String goods;//商品管理
        private String reservation;//预定
        private String shouyintai;//收银台
        private String edit_content;//发布快售货架 修改商品内容
        private String edit_physical_quantity;//发布快售货架 修改商品库存
        private String goods_soldout;//发布快售货架 下架发布的商品
        private String goods_del;//发布快售货架 删除发布的商品
        /**
         * tencent_live has no note and is absent from the sample, so it stays null unless set.
         */
        private String tencent_live;

        public String getData_statistics() {
            return data_statistics;
        }

        public void setData_statistics(String data_statistics) {
            this.data_statistics = data_statistics;
        }

        /**
         * Declared after the other flags but part of the same permission set, and null until set.
         */
        private String data_statistics;//数据统计

        public String getTencent_live() {
            return tencent_live;
        }

        public void setTencent_live(String tencent_live) {
            this.tencent_live = tencent_live;
        }



        /**
         * These getters and setters pass values straight through, and no value is checked against
         * "1" or any other set of allowed values.
         */
        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getReservation() {
            return reservation;
        }

        public void setReservation(String reservation) {
            this.reservation = reservation;
        }

        public String getShouyintai() {
            return shouyintai;
        }

        public void setShouyintai(String shouyintai) {
            this.shouyintai = shouyintai;
        }

        public String getEdit_content() {
            return edit_content;
        }

        public void setEdit_content(String edit_content) {
            this.edit_content = edit_content;
        }

        public String getEdit_physical_quantity() {
            return edit_physical_quantity;
        }

        public void setEdit_physical_quantity(String edit_physical_quantity) {
            this.edit_physical_quantity = edit_physical_quantity;
        }

        public String getGoods_soldout() {
            return goods_soldout;
        }

        public void setGoods_soldout(String goods_soldout) {
            this.goods_soldout = goods_soldout;
        }

        public String getGoods_del() {
            return goods_del;
        }

        public void setGoods_del(String goods_del) {
            this.goods_del = goods_del;
        }
    }
}
