/*
 * Holds the card codes found for a write-off code. XuniProductHxActivity lists them, and for the
 * write-off it sends each card_no in one JSON array.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * Card codes found for a write-off code (err_msg of write_off_info).
 */
public class HXCardBean {
    private List<CodeListBean> code_list;

    public List<CodeListBean> getCode_list() {
        return code_list;
    }

    public static class CodeListBean {
        /**
         * card_no is the value collected into the array sent with confirmWriteOff.
         */
        private String card_no;
        private String card_pwd;

        public String getCard_no() {
            return card_no;
        }

        public String getCard_pwd() {
            return card_pwd;
        }
    }
}
