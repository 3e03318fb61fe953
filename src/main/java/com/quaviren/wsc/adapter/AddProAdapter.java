/*
 * Binds each product of the product list into one row of the layout given at construction. The
 * price is shown with a ¥ prefix and the stock with a 库存 label. The image loads through Glide,
 * with a placeholder shown until it arrives.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.ProList;

import java.util.List;

/**
 * Rows of the products an activity can be made of: image, name, price and stock.
 */
public class AddProAdapter extends BaseQuickAdapter<ProList.ErrMsgBean.DataBean, BaseViewHolder> {
    /**
     * Used only for Glide, which ties each image load to this context's lifecycle.
     */
    private final Context context;

    public AddProAdapter(Context context, int layoutResId, List<ProList.ErrMsgBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProList.ErrMsgBean.DataBean item) {
        helper.setText(R.id.tv_add_pro_name, item.getName());
        helper.setText(R.id.tv_add_pro_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_add_pro_quantity, "库存：" + item.getQuantity());
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.empty_default).into((ImageView) helper.getView(R.id.iv_add_pro_img));
    }
}
