/*
 * Event that carries a list of PtInfo SKU entries. The constructor and setter keep the given
 * reference, so later edits to that list show through getList.
 */
package com.quaviren.wsc.event;

import com.quaviren.wsc.entity.PtInfo;

import java.util.List;

public class SetNum {
    public List<PtInfo.ErrMsgBean.SkuDataBean> getList() {
        return list;
    }

    public void setList(List<PtInfo.ErrMsgBean.SkuDataBean> list) {
        this.list = list;
    }

    private List<PtInfo.ErrMsgBean.SkuDataBean>  list;

    public SetNum(List<PtInfo.ErrMsgBean.SkuDataBean> list) {
        this.list = list;
    }
}
