/*
 * Generic response holder pairing an int error code with an err_msg payload of any type T; err_msg
 * is also public, so it can be read without the getter.
 */
package com.quaviren.wsc.newhomepage.bean;

public class BaseObjectBean<T> {
    private int err_code;

    public T err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public T getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(T err_msg) {
        this.err_msg = err_msg;
    }
}
