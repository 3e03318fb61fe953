/*
 * Binds each HXCardBean code entry to a row, showing its card number and password behind fixed
 * labels; it reads nothing else from the entry and sets no visibility or click state.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.bean.HXCardBean;

import java.util.List;

public class XuniProAdapter extends BaseQuickAdapter<HXCardBean.CodeListBean, BaseViewHolder> {

    public int type = 1;

    public XuniProAdapter(int layoutResId, List<HXCardBean.CodeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HXCardBean.CodeListBean item) {
        helper.setText(R.id.tv_card_no, "卡号: " + item.getCard_no());
        helper.setText(R.id.tv_card_key, "密码: " + item.getCard_pwd());

    }

}
