/*
 * Binds group-buy or bargain activities into rows of name, price, period and image, with type
 * choosing the price label. setType does not redraw, so only rows bound after the call use the new
 * label.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.PtList;

import java.util.List;

/**
 * Rows of group-buy (type "1") or bargain (type "2") activities with their edit and delete buttons.
 */
public class GroupAdapter extends BaseQuickAdapter<PtList.ErrMsgBean.DataBean, BaseViewHolder> {
    private final Context context;
    /**
     * Any value other than 1 is treated as a bargain, so the default reads as group-buy.
     */
    private String type = "1";

    public GroupAdapter(Context context, int layoutResId, List<PtList.ErrMsgBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PtList.ErrMsgBean.DataBean item) {
        helper.setText(R.id.tv_group_name, item.getName());
        // For type 1 and a price of 9.9 the row reads 拼团价：¥9.9; for any other type it reads
        // 砍价底价：¥9.9.
        helper.setText(R.id.tv_group_price, (type.equals("1") ? "拼团价：¥" : "砍价底价：¥") + item.getPrice());
        // Both times are shown as the server sent them, joined by 至.
        helper.setText(R.id.tv_group_time, item.getBegin_time() + " 至 " + item.getEnd_time());
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.empty_default).into((ImageView) helper.getView(R.id.iv_group_img));
    }
}
