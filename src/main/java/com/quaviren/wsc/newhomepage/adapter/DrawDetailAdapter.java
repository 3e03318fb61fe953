/*
 * Fills each prize-draw record row: a header for group heads, the activity, prize, code,
 * participant and winner counts, the winner and time, optional delivery fields, an optional
 * tracking number and a status button. Each optional field is shown only when its value is
 * non-null and non-empty, and hidden otherwise, so a recycled row does not keep another record's
 * text. The status button's look depends first on prizestatus, then on status, then on whether an
 * address exists. Any exception, such as one from a null is_draw_head, is printed and stops
 * binding the rest of the row.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.DrawDetailBean;

import java.util.List;

public class DrawDetailAdapter extends BaseQuickAdapter<DrawDetailBean.ListBean, BaseViewHolder> {
    public DrawDetailAdapter(int layoutResId, List<DrawDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DrawDetailBean.ListBean item) {
        try {
            // A value ending in "0" hides both the header block and its divider line; "1" shows
            // them.
            holder.setGone(R.id.cl_top,item.getIs_draw_head().endsWith("0"));
            holder.setGone(R.id.view_line,item.getIs_draw_head().endsWith("0"));
            holder.setText(R.id.tv_room_name,item.getLive_name());
            holder.setText(R.id.tv_activity_name,"活动名称: " + item.getName());
            holder.setText(R.id.tv_draw_name,"活动奖品: " + item.getDraw_name());
            holder.setText(R.id.tv_draw_code,"兑奖码: " + item.getCode());
            holder.setText(R.id.tv_man,"参与人数: " + item.getAdd_draw_num());
            holder.setText(R.id.tv_luck_man,"中奖人数: " + item.getWin_draw_num());
            holder.setText(R.id.tv_name,"中奖人姓名: " + item.getNickname());
            holder.setText(R.id.tv_time,getContext().getString(R.string.msg_zjsj) +": " + item.getAdd_time_str());
            if (item.getLxname() != null && !item.getLxname().isEmpty()){
                holder.setText(R.id.tv_address_name,getContext().getString(R.string.msg_shname) + ": " + item.getLxname());
                holder.setGone(R.id.tv_address_name,false);
            }else {
                holder.setGone(R.id.tv_address_name,true);
            }
            if (item.getPhone() != null && !item.getPhone().isEmpty()){
                holder.setText(R.id.tv_address_phone,getContext().getString(R.string.msg_shphone) + ": " + item.getPhone());
                holder.setGone(R.id.tv_address_phone,false);
            }else {
                holder.setGone(R.id.tv_address_phone,true);
            }
            if (item.getAddress() != null && !item.getAddress().isEmpty()){
                holder.setText(R.id.tv_address,getContext().getString(R.string.msg_address) + ": " + item.getAddress());
                holder.setGone(R.id.tv_address,false);
            }else {
                holder.setGone(R.id.tv_address,true);
            }
            if (item.getPostal_code() != null && !item.getPostal_code().isEmpty()){
                holder.setText(R.id.tv_address_code,getContext().getString(R.string.msg_address_code) + ": " + item.getPostal_code());
                holder.setGone(R.id.tv_address_code,false);
            }else {
                holder.setGone(R.id.tv_address_code,true);
            }
            // Both tracking views are hidden first and shown again only when a tracking number is
            // found, so a recycled row cannot keep an old number.
            holder.setGone(R.id.tv_wuliu,true);
            holder.setGone(R.id.tv_wuliu_copy,true);
            List<DrawDetailBean.ListBean.ExpressInfoBean> express_info = item.getExpress_info();
            // Only the first express entry is read; any further entries are ignored.
            if (express_info != null && express_info.size() > 0){
                DrawDetailBean.ListBean.ExpressInfoBean expressInfoBean = express_info.get(0);
                if (expressInfoBean.getExp_no() != null && !expressInfoBean.getExp_no().isEmpty()){
                    holder.setGone(R.id.tv_wuliu,false);
                    holder.setGone(R.id.tv_wuliu_copy,false);
                    holder.setText(R.id.tv_wuliu,getContext().getString(R.string.msg_wuliu_code) +": " + expressInfoBean.getExp_no());
                }
            }
            // With prizestatus 1 the button gets the active look. Status "0" then shows the
            // msg_daifahuo text and "1" the msg_alrefashuo text, while any other status leaves the
            // button text as it was.
            if (item.getPrizestatus() == 1){
                holder.setBackgroundResource(R.id.bt_status,R.drawable.circle30_yes);
                holder.setTextColor(R.id.bt_status,getContext().getColor(R.color.main_color));
                switch (item.getStatus()){
                    case "0" :
                        //待发货
                        holder.setText(R.id.bt_status,R.string.msg_daifahuo);
                        break;
                    case "1" :
                        //快递中
                        holder.setText(R.id.bt_status,R.string.msg_alrefashuo);
                        break;
                }
                // A missing address overrides the styling just set, whatever the status was: the
                // button takes the inactive look with the msg_daifahuo text, and the tip is shown.
                if (item.getAddress() != null && !item.getAddress().isEmpty()){
                    holder.setGone(R.id.tv_tip,true);
                }else {
                    holder.setBackgroundResource(R.id.bt_status,R.drawable.circle30_no);
                    holder.setTextColor(R.id.bt_status,getContext().getColor(R.color.line_color));
                    holder.setText(R.id.bt_status,R.string.msg_daifahuo);
                    holder.setGone(R.id.tv_tip,false);
                }
            }else {
                // Any prizestatus other than 1 gets the inactive look and the msg_shixiao text;
                // tv_tip is not touched in this branch.
                holder.setBackgroundResource(R.id.bt_status,R.drawable.circle30_no);
                holder.setTextColor(R.id.bt_status,getContext().getColor(R.color.line_color));
                holder.setText(R.id.bt_status,R.string.msg_shixiao);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
