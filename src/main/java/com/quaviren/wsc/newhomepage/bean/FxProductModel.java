package com.quaviren.wsc.newhomepage.bean;

/**
 * Distribution price info of a product (err_msg of fx_product_info). No member is read yet.
 */
public class FxProductModel {
}
