/*
 * Holds a configuration response: an int error code, a message string and a nested data block of
 * ad, push-key and WeChat pay settings, each reached only through plain getters and setters. Int
 * fields that are never set read as 0, and object fields read as null.
 */
package com.quaviren.wsc.newhomepage.bean;

public class ConfigBean {

    private int err_code;
    private String err_msg;
    /**
     * Null until set, so getData() can return null and callers should check it before reading any
     * setting.
     */
    private DataBean data;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer ConfigBean instance.
     */
    public static class DataBean {

        private String open_ad;
        private String transition_ad;
        /**
         * Int fields here default to 0 when never set, which a reader cannot tell apart from an
         * explicit 0.
         */
        private int transition_type;
        private String jpush_app_key;
        private int wx_pay_type;
        private String wxpay_appid;
        private String wxpay_appsecret;

        public String getOpen_ad() {
            return open_ad;
        }

        public void setOpen_ad(String open_ad) {
            this.open_ad = open_ad;
        }

        public String getTransition_ad() {
            return transition_ad;
        }

        public void setTransition_ad(String transition_ad) {
            this.transition_ad = transition_ad;
        }

        public int getTransition_type() {
            return transition_type;
        }

        public void setTransition_type(int transition_type) {
            this.transition_type = transition_type;
        }

        public String getJpush_app_key() {
            return jpush_app_key;
        }

        public void setJpush_app_key(String jpush_app_key) {
            this.jpush_app_key = jpush_app_key;
        }

        public int getWx_pay_type() {
            return wx_pay_type;
        }

        public void setWx_pay_type(int wx_pay_type) {
            this.wx_pay_type = wx_pay_type;
        }

        public String getWxpay_appid() {
            return wxpay_appid;
        }

        public void setWxpay_appid(String wxpay_appid) {
            this.wxpay_appid = wxpay_appid;
        }

        public String getWxpay_appsecret() {
            return wxpay_appsecret;
        }

        public void setWxpay_appsecret(String wxpay_appsecret) {
            this.wxpay_appsecret = wxpay_appsecret;
        }
    }
}
