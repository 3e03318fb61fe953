/*
 * Binds each anchor entry to a row showing its avatar, nickname and phone.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.AssAnchorBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AssAnchorAdapter extends BaseQuickAdapter<AssAnchorBean, BaseViewHolder> {
    public AssAnchorAdapter(int layoutResId, List<AssAnchorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AssAnchorBean item) {
        try {
            // The placeholder drawable is shown in the round image while the avatar loads.
            Glide.with(getContext()).load(item.getAvatar()).placeholder(R.drawable.shopmanager_pig).into((CircleImageView) holder.getView(R.id.img_icon));
            // Concatenating with "" turns a null nickname or phone into the text "null" instead of
            // throwing. Any other exception is printed and leaves the rest of the row unbound.
            holder.setText(R.id.tv_name,"" + item.getNickname());
            holder.setText(R.id.tv_account,"" + item.getPhone());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
