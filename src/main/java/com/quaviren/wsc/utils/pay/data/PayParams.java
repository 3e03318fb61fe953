package com.quaviren.wsc.utils.pay.data;

import com.quaviren.wsc.constants.Constant;

import java.util.HashMap;

/**
 * The parameters of a payment request, from PayData and the chosen physical store.
 */
public class PayParams {

    public static HashMap<String, String> getPayParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("physical_id", Constant.physical_id);
        params.put("price", PayData.isDiscount ? PayData.realPrice : PayData.oldPrice);
        params.put("auth_code", PayData.authcode);
        params.put("card_no", PayData.card_no);
        return params;
    }
}
