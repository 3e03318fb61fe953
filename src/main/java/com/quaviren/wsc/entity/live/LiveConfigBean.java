package com.quaviren.wsc.entity.live;

/**
 * The live SDK licence: the err_msg of getLiveConfig holds data, whose decoded text is parsed into this class again for the key and the licence url.
 */
public class LiveConfigBean {

    private String data;
    private String tx_app_key;
    private String tx_app_license_url;

    public String getData() {
        return data;
    }

    public String getTx_app_key() {
        return tx_app_key;
    }

    public String getTx_app_license_url() {
        return tx_app_license_url;
    }
}
