/*
 * Holds a send-invite response: an int error code and an err_msg object carrying a single int,
 * count_down.
 */
package com.quaviren.wsc.newhomepage.bean;

public class SendInviteBean {

    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Reads 0 when never set, indistinguishable from an explicit 0; err_msg itself may be
         * null.
         */
        private int count_down;

        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }
    }
}
