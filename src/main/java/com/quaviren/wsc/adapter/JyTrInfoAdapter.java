/*
 * Lists a live's viewers by nickname, each with a mute label and a kick label chosen from the
 * viewer's current state.
 */
package com.quaviren.wsc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.bean.JyTrInfoBean;

import java.util.List;

/**
 * The viewers of a live; the "speak" list offers muting (tv_jy), the "spurn" list kicking (tv_tr).
 */
public class JyTrInfoAdapter extends BaseQuickAdapter<JyTrInfoBean.ListBean, BaseViewHolder> {
    /**
     * Any value other than speak shows the kick column. setType does not redraw, so a list refresh
     * must follow it.
     */
    private String type = "speak";

    public JyTrInfoAdapter(int layoutResId, List<JyTrInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, JyTrInfoBean.ListBean item) {
        helper.setText(R.id.tv_nickname, item.getU_nickname());
        helper.setText(R.id.tv_jy, "1".equals(item.getSpeak_status()) ? "解除禁言" : "禁言");
        helper.setText(R.id.tv_tr, "1".equals(item.getSpurn_status()) ? "恢复" : "踢出");
        // Exactly one of the two labels is visible per row: speak hides tv_tr and shows tv_jy, and
        // any other type does the reverse.
        helper.setGone(R.id.tv_jy, !"speak".equals(type));
        helper.setGone(R.id.tv_tr, "speak".equals(type));
    }
}
