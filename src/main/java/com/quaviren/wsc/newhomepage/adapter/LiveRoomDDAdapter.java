/*
 * Fills one row of a live-room order list: product image, name, totals, live room, order time,
 * receiver, order number and a status label derived from the order's status code.
 */
package com.quaviren.wsc.newhomepage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveOrderBean;
import com.quaviren.wsc.newhomepage.util.TimeUtils;

import java.util.List;

public class LiveRoomDDAdapter extends BaseQuickAdapter<AnchorLiveOrderBean.ListBean, BaseViewHolder> {

    public LiveRoomDDAdapter(int layoutResId, List<AnchorLiveOrderBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorLiveOrderBean.ListBean item) {
        try {
            ImageView imageView = helper.getView(R.id.iv_icon_dd_item);
            // Glide loads the image as a bitmap and shows the placeholder drawable until it
            // arrives.
            Glide.with(getContext()).asBitmap().placeholder(R.drawable.shopmanager_pig).load(item.getImage()).into(imageView);
            helper.setText(R.id.tv_name_dd_item, "" + item.getName());
            helper.setText(R.id.tv_total_dd_item, "合计: ¥" + item.getPay_money());
            // Postage and piece count share one line, so postage 5 and pro_num 3 give 含运费: ¥5 共3件.
            helper.setText(R.id.tv_msg_dd_item, "含运费: ¥" + item.getPostage() + " 共" + item.getPro_num() + "件");
            helper.setText(R.id.tv_liveid_dd_item, "直播间: " + item.getLivename());
            helper.setText(R.id.tv_date_dd_item, "下单时间: " + TimeUtils.timeStamp2Date(item.getPaid_time(), null));
            helper.setText(R.id.tv_getman_dd_item, "收件人: " + item.getAddress_user() + "(" + item.getAddress_tel() + ")");
            helper.setText(R.id.tv_getman_dd_no, "订单号: " + item.getOrder_no());
            // Status codes 2, 3, 4, 6 and 7 each map to a label; any other code leaves status
            // empty, so the row shows only the 订单状态 prefix.
            String status = "";
            switch (item.getStatus()) {
                case "2":
                    status = "未发货";
                    break;
                case "3":
                    status = "已发货";
                    break;
                case "4":
                    status = "已完成";
                    break;
                case "6":
                    status = "退款中";
                    break;
                case "7":
                    status = "确认收货";
                    break;
            }
            helper.setText(R.id.tv_getman_dd_status, "订单状态: " + status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
