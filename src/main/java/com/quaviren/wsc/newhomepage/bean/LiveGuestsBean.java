/*
 * Wraps the whole live_guests reply. Only err_msg is mapped: its data list holds each guest's uid,
 * avatar, nickname and phone, plus a selection flag kept on the client.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * The guests an anchor can invite to link up (the whole reply of mlvb live_guests); select is local.
 */
public class LiveGuestsBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Null when the reply carries no data array, so check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String uid;
            private String avatar;
            private String nickname;
            private String phone;
            /**
             * false after parsing; only setSelect changes it.
             */
            private boolean select;

            public String getUid() {
                return uid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
