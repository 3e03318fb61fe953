package com.quaviren.wsc.newhomepage.bean;

/**
 * The whole apply_withdrawal reply (err_code, err_msg), not wrapped in another BaseObjectBean.
 */
public class WithdrawalBean extends BaseObjectBean {
}
