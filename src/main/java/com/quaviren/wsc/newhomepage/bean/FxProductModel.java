package com.quaviren.wsc.newhomepage.bean;

/**
 * Distribution price info of a product (err_msg of fx_product_info). The switches are "1" on, "0"
 * off; price_data is the distribution price.
 */
public class FxProductModel {
    private String name;
    private String original_price;
    private String unified_setting;
    private String add_price;
    private String setting_wholesale_fx;
    private String price_data;

    public String getName() {
        return name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getUnified_setting() {
        return unified_setting;
    }

    public String getAdd_price() {
        return add_price;
    }

    public String getSetting_wholesale_fx() {
        return setting_wholesale_fx;
    }

    public String getPrice_data() {
        return price_data;
    }
}
