/*
 * Binds live-stream tags to rows showing the tag name and a check mark when the tag is selected.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.live.LiveTag;

import java.util.List;

public class CreateLiveTagAdapter extends BaseQuickAdapter<LiveTag.TagidsBean, BaseViewHolder> {
    public CreateLiveTagAdapter(int layoutResId, List<LiveTag.TagidsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveTag.TagidsBean item) {
        holder.setText(R.id.tv_name,"" + item.getTagname());
        if (item.isSelect()){
            holder.setImageDrawable(R.id.iv_check,getContext().getResources().getDrawable(R.drawable.icon_nike));
        }else {
            // The icon is cleared explicitly because a recycled row would otherwise keep the
            // previous item's check mark.
            holder.setImageDrawable(R.id.iv_check,null);
        }
    }
}
