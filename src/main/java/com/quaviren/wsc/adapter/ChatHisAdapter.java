/*
 * Shows one comment per row of a viewer's chat history, taking the text from each item's nested
 * content object.
 */
package com.quaviren.wsc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.bean.BulletChatBean;

import java.util.List;

/**
 * A viewer's earlier comments in the live, in the moderation dialog.
 */
public class ChatHisAdapter extends BaseQuickAdapter<BulletChatBean.ListBean, BaseViewHolder> {

    public ChatHisAdapter(int layoutResId, List<BulletChatBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BulletChatBean.ListBean item) {
        // An item without a content object shows an empty row instead of failing.
        holder.setText(R.id.tv_chat_content, item.getContent() == null ? "" : item.getContent().getContent());
    }
}
