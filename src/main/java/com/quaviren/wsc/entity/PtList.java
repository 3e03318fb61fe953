package com.quaviren.wsc.entity;

import java.util.List;

/**
 * A page of group-buy or bargain activities (the whole reply of get_spellgroup / get_bargain).
 */
public class PtList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private boolean next_page;
        private List<DataBean> data;

        public boolean isNext_page() {
            return next_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
