/*
 * Turns each announcement of a live into a row with its text, its add time and a status label.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.bean.AnnounceListBean;

import java.util.List;

/**
 * The announcements of a live; tv_status shows whether each is shown and switches it.
 */
public class AnnounceListAdapter extends BaseQuickAdapter<AnnounceListBean.AnnounceBean, BaseViewHolder> {

    public AnnounceListAdapter(Context context, int layoutResId, List<AnnounceListBean.AnnounceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceListBean.AnnounceBean item) {
        helper.setText(R.id.tv_announcement, item.getAnnouncement());
        helper.setText(R.id.tv_time, item.getAdd_time());
        // Only the status string 1 reads as enabled; any other value, null included, reads as
        // stopped, and the null-safe equals keeps a missing status from crashing.
        helper.setText(R.id.tv_status, "1".equals(item.getStatus()) ? "已启用" : "已停用");
    }
}
