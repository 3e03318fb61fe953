package com.quaviren.wsc.entity.offline;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * The server's answer to a POS payment notice: error "0" recorded, else msg.
 */
public class ReturnOrderInfo extends BABaseVo {
    private String error;
    private String msg;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
