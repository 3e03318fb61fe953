/*
 * Binds live session rows with a title, one summary line and a radio button that mirrors each
 * item's select flag.
 */
package com.quaviren.wsc.newhomepage.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.AnchorLiveBean;

import java.util.List;

public class LiveRoomSessionAdapter extends BaseQuickAdapter<AnchorLiveBean.ListBean, BaseViewHolder> {

    /**
     * Only whether it is null matters here: non-null shows the draw count line, null shows the
     * order count line.
     */
    private String key;

    public LiveRoomSessionAdapter(int layoutResId, List<AnchorLiveBean.ListBean> data, String key) {
        super(layoutResId, data);
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorLiveBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        if (key != null) {
            helper.setText(R.id.tv_message, "活动次数: " + item.getDraw_num());
        } else {
            helper.setText(R.id.tv_message, "合计订单: " + item.getOrdercount());
        }
        RadioButton radioButton = helper.getView(R.id.radiobutton);
        // Both states are set explicitly because a recycled row may still carry the check from
        // another item.
        if (item.getSelect() == 1) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }
}
