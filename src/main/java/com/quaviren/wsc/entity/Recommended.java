package com.quaviren.wsc.entity;

/**
 * An anchor's recommendation text for one product (the whole reply of live_spellgroup recommended); data is null when there is none.
 */
public class Recommended {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String recommended;

            public String getRecommended() {
                return recommended;
            }
        }
    }
}
