package com.quaviren.wsc.entity;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * The answer of a micropay (WeChat / Alipay payment code) or of its state query: error "0" paid,
 * "1" failed (msg), "3" waiting for the customer (data.out_trade_no).
 */
public class SweepQRCodeVo extends BABaseVo {
    private String error;
    private String msg;
    private SweepQRCodeVoDetails data;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public SweepQRCodeVoDetails getData() {
        return data;
    }

    public static class SweepQRCodeVoDetails extends BABaseVo {
        private String orderid;
        private String goodsprice;
        private String paytype;
        private String paytime;
        private String out_trade_no;

        public String getOrderid() {
            return orderid;
        }

        public String getGoodsprice() {
            return goodsprice;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
