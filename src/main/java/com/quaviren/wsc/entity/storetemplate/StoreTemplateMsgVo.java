/*
 * Store template payload holding only the offical_list of OfficalListVo entries. The list is
 * stored by reference and is null until set.
 */
package com.quaviren.wsc.entity.storetemplate;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

/**
 * 门店模板
 */
public class StoreTemplateMsgVo extends BABaseVo {
    public List<OfficalListVo> getOffical_list() {
        return offical_list;
    }

    public void setOffical_list(List<OfficalListVo> offical_list) {
        this.offical_list = offical_list;
    }

    private List<OfficalListVo> offical_list;
}
