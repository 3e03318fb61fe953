/*
 * Holds withdrawal data in four nested parts: the saved bank user, a numbered set of bank entries,
 * bond figures and bond withdrawal settings. The outer class and every nested class implement
 * Serializable, since Java serialization of the outer object fails with NotSerializableException
 * if any held object's class does not. Unlike the other response beans it has no error-code
 * wrapper, and every part may be null when absent.
 */
package com.quaviren.wsc.newhomepage.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalInfoBean implements Serializable {

    /**
     * Each of the four parts is null until set, so their getters must be null-checked before their
     * fields are read.
     */
    private BankUserBean bank_user;
    private BanksListBean banks_list;
    private BondBean bond;
    private BondConfigBean bond_config;

    public BondConfigBean getBond_config() {
        return bond_config;
    }

    public void setBond_config(BondConfigBean bond_config) {
        this.bond_config = bond_config;
    }

    public BondBean getBond() {
        return bond;
    }

    public void setBond(BondBean bond) {
        this.bond = bond;
    }

    public BanksListBean getBanks_list() {
        return banks_list;
    }

    public void setBanks_list(BanksListBean banks_list) {
        this.banks_list = banks_list;
    }

    public BankUserBean getBank_user() {
        return bank_user;
    }

    public void setBank_user(BankUserBean bank_user) {
        this.bank_user = bank_user;
    }

    /**
     * Bank account details held as strings; bank_card keeps any leading zeros or spaces exactly as
     * given because it is never parsed.
     */
    public static class BankUserBean implements Serializable{

        private String bank_id;
        private String bank_card;
        private String bank_card_user;
        private String bank_name;
        private String opening_bank;

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getOpening_bank() {
            return opening_bank;
        }

        public void setOpening_bank(String opening_bank) {
            this.opening_bank = opening_bank;
        }

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public String getBank_card_user() {
            return bank_card_user;
        }

        public void setBank_card_user(String bank_card_user) {
            this.bank_card_user = bank_card_user;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }

    public static class BanksListBean implements Serializable{

        @SerializedName("1")
        private String bank1;
        @SerializedName("2")
        private String bank2;
        @SerializedName("3")
        private String bank3;
        @SerializedName("4")
        private String bank4;
        @SerializedName("5")
        private String bank5;
        @SerializedName("6")
        private String bank6;
        /**
         * Keys run 1 to 6, then 8; with no field mapped to "7", Gson skips any "7" entry in the
         * input.
         */
        @SerializedName("8")
        private String bank8;

        /**
         * Accessor names of the form get_$N are not bean-style, so tools that find properties by
         * getX naming will not pair them with the bankN fields; Gson reads the fields directly and
         * ignores them.
         */
        public String get_$1() {
            return bank1;
        }

        public void set_$1(String bank1) {
            this.bank1 = bank1;
        }

        public String get_$2() {
            return bank2;
        }

        public void set_$2(String bank2) {
            this.bank2 = bank2;
        }

        public String get_$3() {
            return bank3;
        }

        public void set_$3(String bank3) {
            this.bank3 = bank3;
        }

        public String get_$4() {
            return bank4;
        }

        public void set_$4(String bank4) {
            this.bank4 = bank4;
        }

        public String get_$5() {
            return bank5;
        }

        public void set_$5(String bank5) {
            this.bank5 = bank5;
        }

        public String get_$6() {
            return bank6;
        }

        public void set_$6(String bank6) {
            this.bank6 = bank6;
        }

        public String get_$8() {
            return bank8;
        }

        public void set_$8(String bank8) {
            this.bank8 = bank8;
        }
    }

    /**
     * Bond figures mix types: already_settled is a double while already_paid is a String, so
     * comparing the two means parsing one side first.
     */
    public static class BondBean implements Serializable{

        private String wholesale_id;
        /**
         * Reads 0.0 when never set; as a double it can carry rounding error, so 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double already_settled;
        private String already_paid;
        private String name;

        public String getWholesale_id() {
            return wholesale_id;
        }

        public void setWholesale_id(String wholesale_id) {
            this.wholesale_id = wholesale_id;
        }

        public double getAlready_settled() {
            return already_settled;
        }

        public void setAlready_settled(double already_settled) {
            this.already_settled = already_settled;
        }

        public String getAlready_paid() {
            return already_paid;
        }

        public void setAlready_paid(String already_paid) {
            this.already_paid = already_paid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Bond withdrawal settings, every one a String, including the ratio and the limits.
     */
    public static class BondConfigBean implements Serializable{

        /**
         * Parsing "0.05" with Double.parseDouble yields a binary approximation, while new
         * BigDecimal("0.05") keeps it exact, which matters when results are compared to the cent.
         */
        private String bond_withdrawal_ratio;
        private String bond_withdrawal_limit;
        /**
         * open_withdrawal_weixin_mchpay is a string flag, so checking it takes a string
         * comparison, and calling equals on it throws NullPointerException when it is null.
         */
        private String open_withdrawal_weixin_mchpay;
        private String bond_day_withdrawal_limit;
        private String bond_withdrawal_total_amount;
        /**
         * The description text is stored as given, with no length or format check.
         */
        private String bond_withdrawal_desc;

        public String getBond_withdrawal_ratio() {
            return bond_withdrawal_ratio;
        }

        public void setBond_withdrawal_ratio(String bond_withdrawal_ratio) {
            this.bond_withdrawal_ratio = bond_withdrawal_ratio;
        }

        public String getBond_withdrawal_limit() {
            return bond_withdrawal_limit;
        }

        public void setBond_withdrawal_limit(String bond_withdrawal_limit) {
            this.bond_withdrawal_limit = bond_withdrawal_limit;
        }

        public String getOpen_withdrawal_weixin_mchpay() {
            return open_withdrawal_weixin_mchpay;
        }

        public void setOpen_withdrawal_weixin_mchpay(String open_withdrawal_weixin_mchpay) {
            this.open_withdrawal_weixin_mchpay = open_withdrawal_weixin_mchpay;
        }

        public String getBond_day_withdrawal_limit() {
            return bond_day_withdrawal_limit;
        }

        public void setBond_day_withdrawal_limit(String bond_day_withdrawal_limit) {
            this.bond_day_withdrawal_limit = bond_day_withdrawal_limit;
        }

        public String getBond_withdrawal_total_amount() {
            return bond_withdrawal_total_amount;
        }

        public void setBond_withdrawal_total_amount(String bond_withdrawal_total_amount) {
            this.bond_withdrawal_total_amount = bond_withdrawal_total_amount;
        }

        public String getBond_withdrawal_desc() {
            return bond_withdrawal_desc;
        }

        public void setBond_withdrawal_desc(String bond_withdrawal_desc) {
            this.bond_withdrawal_desc = bond_withdrawal_desc;
        }
    }
}
