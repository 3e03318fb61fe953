/*
 * Holds one customer entry's fields, all as Strings, with a plain getter and setter for each field
 * and no logic of its own.
 */
package com.quaviren.wsc.entity.customervip;

import com.quaviren.wsc.entity.base.BABaseVo;

public class CustomerVipVo extends BABaseVo {

    /**
     * uid is text here, so compare it with equals, not ==; every field starts null until its
     * setter runs.
     */
    private String uid;

    private String nickname;

    private String degree_name;

    /**
     * The three point fields are numbers carried as text, so a caller doing arithmetic must parse
     * them and handle null or non-numeric values.
     */
    private String point_unbalance;

    private String point_balance;

    private String point;

    /**
     * Stored unparsed with no format enforced, so any date handling belongs to the caller.
     */
    private String last_time;

    private String avatar;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDegree_name() {
        return degree_name;
    }

    public void setDegree_name(String degree_name) {
        this.degree_name = degree_name;
    }

    public String getPoint_unbalance() {
        return point_unbalance;
    }

    public void setPoint_unbalance(String point_unbalance) {
        this.point_unbalance = point_unbalance;
    }

    public String getPoint_balance() {
        return point_balance;
    }

    public void setPoint_balance(String point_balance) {
        this.point_balance = point_balance;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
