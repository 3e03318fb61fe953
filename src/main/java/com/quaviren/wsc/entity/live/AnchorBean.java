/*
 * Holds one anchor's profile and account values as a plain bean, each field reached only through
 * its own getter and setter, with no checks or derived values. Nearly every field is a String,
 * including counts and on/off style settings, so callers parse or compare text themselves; uid is
 * the one int.
 */
package com.quaviren.wsc.entity.live;

public class AnchorBean {
    /**
     * These four are Strings rather than booleans, so a caller tests them by comparing text, and
     * an unset value is null rather than false.
     */
    private String anchor_tag;
    private String sensitive_enable;
    private String open_reward;
    private String open_group;
    private String coin_name;//账户「金币」
    /**
     * coin_num, live_num and subscribe_count are numbers kept as text; parse them before doing
     * arithmetic and expect null when never set.
     */
    private String coin_num;//账户金币余额
    private String live_num;//累计直播场次

    /**
     * Like the other text fields, these start null and are stored exactly as passed.
     */
    private String cover_img;
    private String anchorintro;
    private String avatar;
    private String anchordesctitle;
    private String idcode;

    /**
     * An int, so it reads 0 rather than null when never set, unlike the String fields.
     */
    private int uid;
    private String nickname;
    private String subscribe_count;


    public String getAnchordesctitle() {
        return anchordesctitle;
    }

    public void setAnchordesctitle(String anchordesctitle) {
        this.anchordesctitle = anchordesctitle;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getAnchor_tag() {
        return anchor_tag;
    }

    public void setAnchor_tag(String anchor_tag) {
        this.anchor_tag = anchor_tag;
    }

    public String getSensitive_enable() {
        return sensitive_enable;
    }

    public void setSensitive_enable(String sensitive_enable) {
        this.sensitive_enable = sensitive_enable;
    }

    public String getOpen_reward() {
        return open_reward;
    }

    public void setOpen_reward(String open_reward) {
        this.open_reward = open_reward;
    }

    public String getOpen_group() {
        return open_group;
    }

    public void setOpen_group(String open_group) {
        this.open_group = open_group;
    }

    public String getCoin_name() {
        return coin_name;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
    }

    public String getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(String coin_num) {
        this.coin_num = coin_num;
    }

    public String getLive_num() {
        return live_num;
    }

    public void setLive_num(String live_num) {
        this.live_num = live_num;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getAnchorintro() {
        return anchorintro;
    }

    public void setAnchorintro(String anchorintro) {
        this.anchorintro = anchorintro;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The phone field is declared below these accessors; Java allows members in any order, so its
     * place has no effect.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Null until setPhone is called.
     */
    private String phone;

    public String getSubscribe_count() {
        return subscribe_count;
    }

    public void setSubscribe_count(String subscribe_count) {
        this.subscribe_count = subscribe_count;
    }
}
