/*
 * Models one page of activity rows: err_msg wraps a next_page flag and a list of DataBean rows,
 * each with id, name, image, price and begin and end times as strings. No member has a setter, so
 * values stay as parsed.
 */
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

        /**
         * A primitive boolean, so it is false rather than null when never set, which reads the
         * same as there being no further page.
         */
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
            private String name;
            private String image;
            private String price;
            private String begin_time;
            private String end_time;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
