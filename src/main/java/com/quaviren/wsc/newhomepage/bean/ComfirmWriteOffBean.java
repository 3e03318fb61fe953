package com.quaviren.wsc.newhomepage.bean;

/**
 * The whole confirm_write_off reply (err_code, err_msg), not wrapped in another BaseObjectBean.
 */
public class ComfirmWriteOffBean extends BaseObjectBean {
}
