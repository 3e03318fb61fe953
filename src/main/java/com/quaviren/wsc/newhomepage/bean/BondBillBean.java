/*
 * Read-only holder for store bill records. One ListBean type serves both earnings rows and
 * withdrawal rows, with amounts, times, payout target, status text and counts, all as strings.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * Store earnings or withdrawal records (err_msg of bond_bill index).
 */
public class BondBillBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * real_amount and settled_amount are strings and need parsing for any sum.
         */
        private String real_amount;
        private String apply_time;
        /**
         * "1" is a WeChat payout, anything else a bank card.
         */
        private String type;
        private String bank_card;
        private String status_text;
        private String settled_amount;
        private String date;
        private String complate_num;

        public String getReal_amount() {
            return real_amount;
        }

        public String getApply_time() {
            return apply_time;
        }

        /**
         * Compare with a constant receiver, as in "1".equals(getType()). That way a null type
         * falls to the bank-card case instead of throwing.
         */
        public String getType() {
            return type;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getSettled_amount() {
            return settled_amount;
        }

        public String getDate() {
            return date;
        }

        public String getComplate_num() {
            return complate_num;
        }
    }
}
