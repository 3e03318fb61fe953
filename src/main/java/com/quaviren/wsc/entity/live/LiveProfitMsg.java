package com.quaviren.wsc.entity.live;

/**
 * A product's commission settings (the err_msg of get_profit_params).
 */
public class LiveProfitMsg {

    private String product_id;
    private String name;
    /** The platform's price; the anchor sells at sell_price, between min_price and max_price. */
    private String price;
    private String min_price;
    private String max_price;
    private String sell_price;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getSell_price() {
        return sell_price;
    }
}
