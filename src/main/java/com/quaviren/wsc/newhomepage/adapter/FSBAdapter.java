/*
 * Binds a ranked list of fans: a rank number from the row position, the nickname, the coin total,
 * the avatar and a level badge whose background drawable is picked by level number.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.FSBBean;
import com.quaviren.wsc.utils.circular.CircularImage;

import java.util.List;

public class FSBAdapter extends BaseQuickAdapter<FSBBean.ErrMsgBean.ListBean, BaseViewHolder> {
    public FSBAdapter(int layoutResId, List<FSBBean.ErrMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FSBBean.ErrMsgBean.ListBean item) {
        try {
             // The rank is one-based, so the first row shows 1.
             holder.setText(R.id.tv_id,"" + (holder.getAdapterPosition() + 1));
             holder.setText(R.id.tv_name,"" + item.getNickname());
             // The total is parsed as a long and then widened to double. A non-numeric or null
             // total throws, and the catch below leaves the rest of the row unbound.
             double coinTotal = Long.parseLong(item.getCoin_total());
             // Totals of 10000 or more are shown in units of ten thousand with two decimals, so
             // 25000 becomes "2.50W"; 9999 is shown as is.
             if (coinTotal >= 10000){
                 double coin = coinTotal/10000;
                 holder.setText(R.id.tv_coins,String.format("%.2f",coin) + "W " +
                         "" + getContext().getString(R.string.msg_coin));
             }else {
                 holder.setText(R.id.tv_coins,"" + item.getCoin_total() +
                         "" + getContext().getString(R.string.msg_coin));
             }

             Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.icon).into((CircularImage) holder.getView(R.id.img_icon));
             // Looks up a drawable named degree_bg followed by the level, so level 3 gives
             // degree_bg3. getIdentifier returns 0 when no such drawable exists.
             int resourceId = getContext().getResources().getIdentifier("degree_bg" + item.getLevel(), "drawable",
                     getContext().getApplicationInfo().packageName);
             if (item.getLevel_name() != null && !item.getLevel_name().isEmpty()){
                 holder.setText(R.id.tv_fensi_comming, ""+item.getLevel_name());
             }
             holder.setBackgroundResource(R.id.iv_fensi_comming,resourceId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
