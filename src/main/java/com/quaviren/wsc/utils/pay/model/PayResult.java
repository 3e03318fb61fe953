package com.quaviren.wsc.utils.pay.model;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * A payment the server recorded: its order, amount, way and time.
 */
public class PayResult extends BABaseVo {
    private String orderid;
    private String mprice;
    private String paytype;
    private String paytime;

    public String getOrderid() {
        return orderid;
    }

    public String getMprice() {
        return mprice;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPaytime() {
        return paytime;
    }
}
