/*
 * Binds recorded replay rows with a title, a recording time range built from the start and end
 * strings, and a status tag.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.RecordReplayBean;

import java.util.List;

public class RecordReplayAdapter extends BaseQuickAdapter<RecordReplayBean.ErrMsgBean.ListBean, BaseViewHolder> {


    public RecordReplayAdapter(int layoutResId, List<RecordReplayBean.ErrMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordReplayBean.ErrMsgBean.ListBean item) {
        try {
            helper.setText(R.id.tv_title, "" + item.getTitle());
            helper.setText(R.id.tv_record_time, "录制时间: " + item.getStart_time_str() + " - " + item.getEnd_time_str());
            // setGone hides the view when its flag is true, so the status tag is visible only when
            // deltips is 1 and hidden for every other value.
            helper.setGone(R.id.tv_status, item.getDeltips() == 1?false:true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
