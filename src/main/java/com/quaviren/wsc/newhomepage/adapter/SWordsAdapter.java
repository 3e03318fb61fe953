/*
 * Shows each sensitive-word entry as two lines, the keyword and the word that replaces it, each
 * behind a fixed label.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.SensitiveBean;

import java.util.List;

public class SWordsAdapter extends BaseQuickAdapter<SensitiveBean.DataBean, BaseViewHolder> {

    public SWordsAdapter(int layoutResId, List<SensitiveBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensitiveBean.DataBean item) {
        try {
            helper.setText(R.id.tv_mgc, "敏感词：" + item.getKeyword());
            helper.setText(R.id.tv_tdc, "替代词：" + item.getReplace_keyword());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
