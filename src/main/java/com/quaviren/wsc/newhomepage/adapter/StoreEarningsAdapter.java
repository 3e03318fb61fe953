/*
 * Renders store earnings rows in one of two modes picked by type. When type is 2, a row shows the
 * real amount, apply time, payout method and a status text. Any other value shows the settled
 * amount, date and completed order count, with the status view hidden.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.BondBillBean;

import java.util.List;

public class StoreEarningsAdapter extends BaseQuickAdapter<BondBillBean.ListBean, BaseViewHolder> {

    public int type = 1;

    public StoreEarningsAdapter(int layoutResId, List<BondBillBean.ListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BondBillBean.ListBean item) {
        if (type == 2) {
            helper.setText(R.id.tv_money_item_store_earnings, "¥" + item.getReal_amount());
            helper.setText(R.id.tv_date_item_store_earnings, "" + item.getApply_time());
            // Entry type 1 shows the 微信打款 label; any other type shows the bank card number
            // instead.
            if (item.getType().equals("1")) {
                helper.setText(R.id.tv_complete_item_store_earnings, "微信打款");
            } else {
                helper.setText(R.id.tv_complete_item_store_earnings, "银行卡: " + item.getBank_card());
            }
            helper.setVisible(R.id.tv_status_item_store_earnings, true);
            helper.setText(R.id.tv_status_item_store_earnings, "" + item.getStatus_text());

        } else {
            helper.setText(R.id.tv_money_item_store_earnings, "¥" + item.getSettled_amount());
            helper.setText(R.id.tv_date_item_store_earnings, "" + item.getDate());
            helper.setText(R.id.tv_complete_item_store_earnings, "当日完成订单数 " + item.getComplate_num());
            helper.setVisible(R.id.tv_status_item_store_earnings, false);

        }

    }


    /**
     * Changes the mode for rows bound afterwards; rows already on screen keep the old mode until
     * they are bound again.
     */
    public void setDataType(int type) {
        this.type = type;
    }
}
