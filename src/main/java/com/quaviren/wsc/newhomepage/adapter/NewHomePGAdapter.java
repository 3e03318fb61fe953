/*
 * Builds the home page grid from HomePageItemModel entries of two kinds, section titles and
 * feature entries, with BaseMultiItemQuickAdapter choosing the layout from each item's type. Title
 * rows show the item's name and hide the divider view1 only when they sit at the top of the list.
 * Feature rows show the name and an icon looked up from that same name in a fixed table of labels,
 * so the visible label and the icon are tied to one string.
 */
package com.quaviren.wsc.newhomepage.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.model.HomePageItemModel;

import java.util.List;

public class NewHomePGAdapter extends BaseMultiItemQuickAdapter<HomePageItemModel, BaseViewHolder> {

    public NewHomePGAdapter(List data) {
        super(data);
        // Type 0 maps to the title layout and type 1 to the feature layout; these are the two
        // types registered in this adapter.
        addItemType(0, R.layout.item_title_newhome);
        addItemType(1, R.layout.item_item_newhome);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageItemModel item) {
        // Switching on the holder's view type keeps the binding in step with the layout that was
        // inflated for this row.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title_item_home, item.name);
                // The adapter position is checked on every bind because rows are recycled: a title
                // that is no longer at the top must show view1 again, so both branches set it.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.view1, false);
                } else {
                    helper.setVisible(R.id.view1, true);
                }
                break;
            case 1:
                helper.setText(R.id.tv_name_item_home, item.name);
                setIcon(helper, item);
                break;
        }

    }

    /**
     * Matches the exact label text, so a menu entry whose name is not one of these strings gets no
     * image set by this method. Most labels map to an icon_home drawable, while 活动管理 and 评论抽奖 use
     * activity_big and assistant_draw.
     */
    private void setIcon(BaseViewHolder helper, HomePageItemModel item) {
        switch (item.name) {
            case "店铺管理":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_dpgl);
                break;
            case "店铺收益":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_dpsy);
                break;
            case "订单管理":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_ddgl);
                break;
            case "个人中心":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_grzx);
                break;
            case "店铺订单":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_dpdd);
                break;
            case "订单核销":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_ddhx);
                break;
            case "零售收银":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_lssy);
                break;
            case "赠品":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_zp);
                break;
            case "商品管理":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_spgl);
                break;
            case "优惠券":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_yhq);
                break;
            case "活动管理":
                helper.setImageResource(R.id.iv_item_home, R.drawable.activity_big);
                break;
            case "满减券":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_mjq);
                break;
            case "直播管理":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_zbgl);
                break;
            case "直播商品库":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_zbspk);
                break;
            case "主播货架":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_zbhj);
                break;
            case "创建直播":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_cjzb);
                break;
            case "预告开播":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_ygkb);
                break;
            case "关联主播":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_glzb);
                break;
            case "录播回放":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_huifang);
                break;
            case "历史直播":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_lszb);
                break;
            case "主播中心":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_zbzx);
                break;
            case "直播助手":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_zbzs);
                break;
            case "直播间订单":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_zbjdd);
                break;
            case "添加商品":
                helper.setImageResource(R.id.iv_item_home, R.drawable.icon_home_tjsp);
                break;
            case "评论抽奖":
                helper.setImageResource(R.id.iv_item_home, R.drawable.assistant_draw);
                break;
        }
    }

}
