package com.quaviren.wsc.entity.live;

/**
 * A product's commission settings (the err_msg of get_profit_params).
 */
public class LiveProfitMsg {
}
