/*
 * Extends BaseObjectBean as a raw type, so its err_msg is typed Object, and adds one string field,
 * has_virtual_order.
 */
package com.quaviren.wsc.newhomepage.bean;

public class MerPermissionBean extends BaseObjectBean {
    private String has_virtual_order;

    public String getHas_virtual_order() {
        return has_virtual_order;
    }

    public void setHas_virtual_order(String has_virtual_order) {
        this.has_virtual_order = has_virtual_order;
    }
}
