/*
 * Holds one store's id, owner uid, name, logo, intro, url and status strings. Every field except
 * user_type and open_platform_applet has a setter, so callers can fill or edit a store locally
 * while those two stay as parsed. As a BABaseVo it is Serializable, and since all its fields are
 * strings it can be written out as is.
 */
package com.quaviren.wsc.entity.storelist;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * A store of the account.
 */
public class StoresVo extends BABaseVo {
    /**
     * Every field is a String and null when never set, including store_id, so ids are compared
     * with equals.
     */
    private String store_id;
    private String uid;
    private String name;
    private String logo;
    private String intro;
    private String url;
    private String app_store_ok;
    private String error_txt;
    private String user_type;
    private String open_platform_applet;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_store_ok() {
        return app_store_ok;
    }

    public void setApp_store_ok(String app_store_ok) {
        this.app_store_ok = app_store_ok;
    }

    public String getError_txt() {
        return error_txt;
    }

    public void setError_txt(String error_txt) {
        this.error_txt = error_txt;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getOpen_platform_applet() {
        return open_platform_applet;
    }
}
