/*
 * Holds a product id and a quantity as public String fields.
 */
package com.quaviren.wsc.entity.live;

/**
 * product_id	商品id
 * qty	团队购买数量
 */
public class ProPara {
    public String product_id;
    public String quantity;

    public ProPara(String product_id, String quantity) {
        this.product_id = product_id;
        this.quantity = quantity;
    }

    /**
     * Emits quantity twice, under "quantity" and "qty": the values "12" and "3" give
     * {"product_id":"12", "quantity":"3", "qty":"3"}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"product_id\":\"" + product_id + "\", " +
                "\"quantity\":\"" + quantity + "\", " +
                "\"qty\":\"" + quantity + "\"" +
                "}";
    }
}
