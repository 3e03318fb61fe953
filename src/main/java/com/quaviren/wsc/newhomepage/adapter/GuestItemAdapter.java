/*
 * Binds guest rows with an avatar, nickname, masked phone, a fixed status label and a selected or
 * unselected mark.
 */
package com.quaviren.wsc.newhomepage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.LiveGuestsBean;

import java.util.List;

public class GuestItemAdapter extends BaseQuickAdapter<LiveGuestsBean.ErrMsgBean.DataBean, BaseViewHolder> {
    public GuestItemAdapter(int layoutResId, List<LiveGuestsBean.ErrMsgBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveGuestsBean.ErrMsgBean.DataBean item) {
        try {
            Glide.with(getContext()).load(item.getAvatar()).into((ImageView) holder.getView(R.id.iv_icon));
            holder.setText(R.id.tv_name,item.getNickname());
            String phone = item.getPhone();
            // A number of 11 or more characters keeps its first four characters and everything
            // from index 8 on, with four asterisks in between: 13812345678 becomes 1381****678.
            // Shorter or null numbers are passed through unmasked.
            if (phone != null && phone.length() >= 11) {
                phone = phone.substring(0, 4) + "****" + phone.substring(8);
            }

            holder.setText(R.id.tv_phone,phone);
            holder.setText(R.id.tv_status,"本期精选");
            holder.setVisible(R.id.tv_status,true);
            // Both icon states are set explicitly, so a recycled row never shows the previous
            // item's selection.
            if (item.isSelect()){
                holder.setImageDrawable(R.id.iv_select,getContext().getDrawable(R.drawable.icon_yes_red));
            }else {
                holder.setImageDrawable(R.id.iv_select,getContext().getDrawable(R.drawable.icon_no));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
