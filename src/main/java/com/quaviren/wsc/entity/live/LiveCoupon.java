/*
 * Holds one coupon's settings and status as a Serializable bean: ids, type codes, face value,
 * dates and limits, each behind a plain getter and setter. Almost every value is a String, even
 * amounts and counts; limit_money is the one double, and the int fields hold flags that default to
 * 0. No method checks or derives anything, so any rules between fields are left to callers.
 */
package com.quaviren.wsc.entity.live;

import java.io.Serializable;

/**
 * Every field is a String, int or double, so default Java serialization covers the whole object;
 * adding a field of a type that is not Serializable would make writing an instance throw
 * NotSerializableException.
 */
public class LiveCoupon implements Serializable {


    /**
     * coupon_id and id are separate fields set independently, and nothing here keeps them equal.
     */
    private String coupon_id;
    private String late_time_type;
    private String live_type;
    /**
     * Four String fields in one declaration, each null until its setter runs.
     */
    private String ctype, anchor_id, cfrom, store_id;


    private String effectivedec; //有效期
    /**
     * No initializer, so it starts at 0, the same value the explicit zeros below give.
     */
    private int is_mdfy;
    /**
     * The explicit 0 matches Java's default for int and only makes the starting value visible.
     */
    private int is_all_product = 0;
    private int is_grounding = 0;

    private String id;
    /**
     * Counts such as total_amount, number and used_number are text, so parse them before
     * comparing: as text, "10" sorts before "9".
     */
    private String total_amount;
    private String name;

    private String face_money; //优惠券面额
    private String value_type; //优惠券类型：0代金券
    private String start_time; //有效期开始
    private String end_time; //有效期结束

    private String late_begin; //领取后n天生效
    private String late_value; //领取后n天有效

    private String number;//领取人限制数
    private String live_id;// 直播id

    /**
     * The only floating-point field, while face_money is a String, so comparing the two needs
     * parsing; double arithmetic can round, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double limit_money;//限制领取金额数

    private String used_number;

    /**
     * The setter accepts any int, and nothing limits the field to the two values noted.
     */
    private int grant_status = 0;//0未领取 1已领取

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getLate_time_type() {
        return late_time_type;
    }

    public void setLate_time_type(String late_time_type) {
        this.late_time_type = late_time_type;
    }

    public String getLive_type() {
        return live_type;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public int getIs_grounding() {
        return is_grounding;
    }

    public void setIs_grounding(int is_grounding) {
        this.is_grounding = is_grounding;
    }

    public String getCfrom() {
        return cfrom;
    }

    public void setCfrom(String cfrom) {
        this.cfrom = cfrom;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getEffectivedec() {
        return effectivedec;
    }

    public void setEffectivedec(String effectivedec) {
        this.effectivedec = effectivedec;
    }


    public int getIs_mdfy() {
        return is_mdfy;
    }

    public void setIs_mdfy(int is_mdfy) {
        this.is_mdfy = is_mdfy;
    }


    public int getIs_all_product() {
        return is_all_product;
    }

    public void setIs_all_product(int is_all_product) {
        this.is_all_product = is_all_product;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFace_money() {
        return face_money;
    }

    public void setFace_money(String face_money) {
        this.face_money = face_money;
    }

    public String getValue_type() {
        return value_type;
    }

    public void setValue_type(String value_type) {
        this.value_type = value_type;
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

    public String getLate_begin() {
        return late_begin;
    }

    public void setLate_begin(String late_begin) {
        this.late_begin = late_begin;
    }

    public String getLate_value() {
        return late_value;
    }

    public void setLate_value(String late_value) {
        this.late_value = late_value;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    /**
     * Returns 0.0 when setLimit_money was never called.
     */
    public double getLimit_money() {
        return limit_money;
    }

    public void setLimit_money(double limit_money) {
        this.limit_money = limit_money;
    }

    public String getUsed_number() {
        return used_number;
    }

    public void setUsed_number(String used_number) {
        this.used_number = used_number;
    }

    public int getGrant_status() {
        return grant_status;
    }

    public void setGrant_status(int grant_status) {
        this.grant_status = grant_status;
    }
}
