/*
 * Shows a list of live-stream products in a RecyclerView, using one of three row kinds (store,
 * show or sold-out) for the whole list at once. The caller picks the kind and the list through
 * setList, which moves the first pinned product to the front and redraws every row. live_type
 * picks between two layout files for each kind. onCreateViewHolder inflates the row for the
 * current kind, and onBindViewHolder fills the holder's views from the ProLive at that position
 * and sets click listeners that pass the position to the LiveAssistantClick callback. No callback
 * runs until setLiveProClick has set one.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.CenterCropRoundCornerTransform;
import com.quaviren.wsc.utils.TextViewUtil;
import com.quaviren.wsc.utils.UtilsMethod;

import java.util.List;

public class LiveAssistantProRvAdapInLive extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "LiveAssistantProRvAdap";
    /**
     * Held by reference, not copied: setList stores the caller's list after goTop has reordered it
     * in place, so the caller sees the new order too.
     */
    private List<ProLive> list;
    private Context context;
    /**
     * These three values serve both as the itemType passed to setList and as the view types that
     * onCreateViewHolder switches on.
     */
    public static final int itemStore = 0;
    public static final int itemShow = 1;
    public static final int itemSoldOut = 2;
    /**
     * One row kind for every position; it stays store until setList sets another.
     */
    private int itemType = itemStore;
    /**
     * When true, each row kind inflates its layout ending in _h instead of the plain one.
     */
    private boolean live_type;

    /**
     * A null list is allowed: getItemCount then reports no rows, so onBindViewHolder is never
     * reached.
     */
    public LiveAssistantProRvAdapInLive(List<ProLive> list, Context context, boolean live_type) {
        this.list = list;
        this.context = context;
        this.live_type = live_type;
    }

    /**
     * Each method receives the adapter position the row had when it was last bound. Which button
     * calls which method depends on the row kind.
     */
    public interface LiveAssistantClick {

        void goHide(int position);

        void goTop(int position);

        void startIntro(int position);

        void changeCanSale(int position);

        void changePrice(int position);

        void show(int position);

        void startRecord(int position);
        /**
         * Called instead of changePrice by the show row's price button when the product type is 1
         * or 2.
         */
        void clearKc(int position);
    }

    /**
     * Null until setLiveProClick runs. Every click listener checks it, so clicks before then do
     * nothing.
     */
    private LiveAssistantClick proClick;

    public void setLiveProClick(LiveAssistantClick proClick) {
        this.proClick = proClick;
    }

    /**
     * itemType changes even when the list is null or empty; in that case the previous list is kept
     * and redrawn with the new row kind. notifyDataSetChanged rebinds every row, which also
     * refreshes the positions held by the click listeners.
     */
    public void setList(List<ProLive> list, int itemType) {
        this.itemType = itemType;
        if (list != null && list.size() > 0) {
            this.list = goTop(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Moves the first product whose is_top is "1" to index 0, shifting the ones before it down by
     * one, and returns the same list object. Example: is_top flags 0, 0, 1, 0 for items a, b, c, d
     * give c, a, b, d. With no pinned product, topPosition stays 0, so the first item is removed
     * and put back and the order is unchanged. The list must be non-empty, and each is_top read
     * before the first match must be non-null.
     */
    private List<ProLive> goTop(List<ProLive> list) {
        int topPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_top().equals("1")) {
                topPosition = i;
                break;
            }
        }
        ProLive proLive = list.get(topPosition);
        list.remove(topPosition);
        list.add(0, proLive);
        return list;
    }

    /**
     * Returns the same type for every position, so all holders in one list belong to one class. A
     * setList with another kind makes RecyclerView create holders of the new class.
     */
    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than show or sold-out, including an unknown one, falls through to the
        // store row.
        switch (viewType) {
            case itemShow:
                if (live_type) {
                    return new AssistantShowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_pro_show_h, parent, false));
                } else {
                    return new AssistantShowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_pro_show, parent, false));
                }
            case itemSoldOut:
                if (live_type) {
                    return new AssistantSoldOutHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_pro_sold_out_h, parent, false));
                } else {
                    return new AssistantSoldOutHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_pro_sold_out, parent, false));
                }
            case itemStore:
            default:
                if (live_type) {
                    return new AssistantStoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_pro_store_h, parent, false));
                } else {
                    return new AssistantStoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_pro_store, parent, false));
                }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each listener set below captures this position as it is when the row is bound. The
        // listeners are set on every bind, replacing the ones from the holder's earlier row.
        ProLive proLive = list.get(position);

        if (holder instanceof AssistantStoreHolder) {
            AssistantStoreHolder myHolder = (AssistantStoreHolder) holder;

            // In a store row, the quantity button reports changeCanSale, the price button
            // changePrice and the show button show.
            myHolder.btnTvAssistantStoreSetQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.changeCanSale(position);
                    }
                }
            });
            myHolder.btnTvAssistantStoreSetPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.changePrice(position);
                    }
                }
            });
            myHolder.btnTvAssistantStoreShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.show(position);
                    }
                }
            });
            // Product types 1 and 2 lose both edit buttons, show a badge whose drawable depends on
            // the type, and label the total quantity as activity stock. Other types keep the
            // quantity button and label the same value as total stock.
            if (proLive.getProduct_type() == 1 || proLive.getProduct_type() == 2) {
                myHolder.btnTvAssistantStoreSetQuantity.setVisibility(View.GONE);
                myHolder.btnTvAssistantStoreSetPrice.setVisibility(View.GONE);
                myHolder.img_.setVisibility(View.VISIBLE);
                if (proLive.getProduct_type() == 1) {
                    myHolder.img_.setImageResource(R.drawable.pt);
                } else {
                    myHolder.img_.setImageResource(R.drawable.kj);
                }
                myHolder.tvAssistantStoreProQuantity.setText("活动库存：" + proLive.getQuantity());
            } else {
                myHolder.btnTvAssistantStoreSetQuantity.setVisibility(View.VISIBLE);
                myHolder.img_.setVisibility(View.GONE);
                // price_type "0" hides the set-price button, and any other value shows it. The
                // branch above hides it for types 1 and 2 whatever the price_type.
                if (proLive.getPrice_type().equals("0")) {
                    myHolder.btnTvAssistantStoreSetPrice.setVisibility(View.GONE);
                } else {
                    myHolder.btnTvAssistantStoreSetPrice.setVisibility(View.VISIBLE);
                }
                myHolder.tvAssistantStoreProQuantity.setText("总库存：" + proLive.getQuantity());
            }
            // Store and sold-out rows pass 8 to the corner transform as it is, while show rows
            // first convert 8 dp to pixels with UtilsMethod.dip2px.
            Glide.with(context).load(proLive.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new CenterCropRoundCornerTransform(context, 8))
                    .into(myHolder.ivAssistantStoreProImg);
            myHolder.tv_assistant_store_pro_sort.setText(proLive.getSort());
            myHolder.tvAssistantStoreProName.setText(proLive.getName() != null ? proLive.getName() : "");
            myHolder.tvAssistantStoreProPrice.setText(proLive.getPrice() != null ? "￥" + proLive.getPrice() : "");
            // The old price shows only when it is non-null and not the exact text "0.00". For
            // example, "59.00" shows as ￥59.00, while null or "0.00" leaves the view empty.
            myHolder.tvAssistantStoreProPriceOld.setText(proLive.getOriginal_price() != null && !proLive.getOriginal_price().equals("0.00") ? "￥" + proLive.getOriginal_price() : "");
            TextViewUtil.addLine(myHolder.tvAssistantStoreProPriceOld);

            // The show button can be pressed only while is_show is "0"; any other value disables
            // it and switches to the already-shown label. is_show must be non-null.
            myHolder.btnTvAssistantStoreShow.setEnabled(proLive.getIs_show().equals("0"));
            myHolder.btnTvAssistantStoreShow.setText(proLive.getIs_show().equals("0") ? "展示" : "已展示");

        } else if (holder instanceof AssistantShowHolder) {

            // Show rows fill the same name and price fields as store rows and print a null
            // quantity or sale quantity as 0. is_top must be non-null, since equals is called on
            // it for the top button's label.
            Glide.with(context).load(proLive.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new CenterCropRoundCornerTransform(context, UtilsMethod.dip2px(context, 8)))
                    .into(((AssistantShowHolder) holder).ivAssistantShowProImg);
            ((AssistantShowHolder) holder).tvAssistantShowProSort.setText(proLive.getSort());
            ((AssistantShowHolder) holder).tvAssistantShowProName.setText(proLive.getName() != null ? proLive.getName() : "");
            ((AssistantShowHolder) holder).tvAssistantShowProPrice.setText(proLive.getPrice() != null ? "￥" + proLive.getPrice() : "");
            ((AssistantShowHolder) holder).tvAssistantShowProPriceOld.setText(proLive.getOriginal_price() != null && !proLive.getOriginal_price().equals("0.00") ? "￥" + proLive.getOriginal_price() : "");
            TextViewUtil.addLine(((AssistantShowHolder) holder).tvAssistantShowProPriceOld);
            ((AssistantShowHolder) holder).tvAssistantShowProQuantity.setText(proLive.getQuantity() != null ? "总库存：" + proLive.getQuantity() : "总库存：0");
            ((AssistantShowHolder) holder).tvAssistantShowProCanSale.setText(proLive.getSaleqty() != null ? "可售量：" + proLive.getSaleqty() : "可售量：0");

            ((AssistantShowHolder) holder).btn_assistant_show_pro_top.setText(proLive.getIs_top().equals("1") ? "置顶中" : "置顶");
            // teach_status 1 means an intro is running: the tag is visible and the button ends it.
            // -1 means it is finished: the button is disabled and greyed. Any other value offers
            // to start. A row reused from a finished intro gets the button's layout state back.
            ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setEnabled(true);
            ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setBackground(((AssistantShowHolder) holder).introBackground);
            ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setTextColor(((AssistantShowHolder) holder).introTextColors);
            if (proLive.getTeach_status() == 1) {
                ((AssistantShowHolder) holder).tvAssistantShowProIntroTag.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setText("讲解结束");
            } else if (proLive.getTeach_status() == -1) {
                ((AssistantShowHolder) holder).tvAssistantShowProIntroTag.setVisibility(View.INVISIBLE);
                ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setText("已讲解");
                ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setEnabled(false);
                ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setBackgroundResource(R.drawable.circle_bg_live_tag11);
                ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setTextColor(Color.parseColor("#474747"));
            } else {
                ((AssistantShowHolder) holder).tvAssistantShowProIntroTag.setVisibility(View.INVISIBLE);
                ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setText("开始讲解");
            }
            // While price_status is 1, the status tag shows the flash-sale label. Otherwise it
            // shows the pinned label for a pinned product and is gone for the rest. For product
            // types 1 and 2, the price button's text set here is overwritten below.
            if (proLive.getPrice_status() == 1) {
                ((AssistantShowHolder) holder).btnAssistantShowProChangePrice.setText("结束秒杀");
                ((AssistantShowHolder) holder).tvAssistantShowProStatus.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).tvAssistantShowProStatus.setText("秒杀中");
            } else {
                ((AssistantShowHolder) holder).btnAssistantShowProChangePrice.setText("开始秒杀");
                ((AssistantShowHolder) holder).tvAssistantShowProStatus.setVisibility(proLive.getIs_top().equals("1") ? View.VISIBLE : View.GONE);
                ((AssistantShowHolder) holder).tvAssistantShowProStatus.setText(proLive.getIs_top().equals("1") ? "置顶中" : "");
            }

            // type 1 marks an ordinary product, and type 2 a product of type 1 or 2. The price
            // button's listener reads it through finalType.
            int type=1;
            // For product types 1 and 2, the activity-stock label replaces the total and sale
            // quantity labels, the can-sale button is hidden, and the price button becomes a
            // clear-stock button. Each branch sets every view the other changes, so a reused
            // holder shows no state from its earlier row.
            if (proLive.getProduct_type() == 1 || proLive.getProduct_type() == 2) {
                ((AssistantShowHolder) holder).activity_pro_quantity.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).tvAssistantShowProQuantity.setVisibility(View.GONE);
                ((AssistantShowHolder) holder).tvAssistantShowProCanSale.setVisibility(View.GONE);
                ((AssistantShowHolder) holder).btnAssistantShowProChangePrice.setText("清理库存");
                ((AssistantShowHolder) holder).img_.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).btnAssistantShowProChangeCanSale.setVisibility(View.GONE);
                // The badge drawable depends on whether the type is 1 or 2. The activity-stock
                // label then shows the sale quantity, while store rows show the total quantity
                // under the same label.
                if (proLive.getProduct_type() == 1) {
                    ((AssistantShowHolder) holder).img_.setImageResource(R.drawable.pt);
                } else {
                    ((AssistantShowHolder) holder).img_.setImageResource(R.drawable.kj);
                }
                ((AssistantShowHolder) holder).activity_pro_quantity.setText("活动库存：" + proLive.getSaleqty());
                type=2;
            } else {
                ((AssistantShowHolder) holder).activity_pro_quantity.setVisibility(View.GONE);
                ((AssistantShowHolder) holder).tvAssistantShowProQuantity.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).tvAssistantShowProCanSale.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).img_.setVisibility(View.GONE);
                ((AssistantShowHolder) holder).btnAssistantShowProChangeCanSale.setVisibility(View.VISIBLE);
            }
            // 录制
            String recorder_status = proLive.getRecorderStatus();

            // The record button shows only when is_product_record is "1". Its text is still set
            // below in every case.
            if (!proLive.getIs_product_record().equals("1")) {
                ((AssistantShowHolder) holder).btn_assistant_show_pro_record.setVisibility(View.GONE);
            } else {
                ((AssistantShowHolder) holder).btn_assistant_show_pro_record.setVisibility(View.VISIBLE);
            }
            // recorder_status "0" shows the recording icon and tag, "1" shows only the recorded
            // icon, and any other value hides both. The value must be non-null.
            if (recorder_status.equals("0")) {
                ((AssistantShowHolder) holder).iv_assistant_show_pro_tag_record.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).tv_assistant_show_pro_record_tag.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).iv_assistant_show_pro_tag_record.setImageResource(R.drawable.icon_recording);
                ((AssistantShowHolder) holder).btn_assistant_show_pro_record.setText("结束录制");
            } else if (recorder_status.equals("1")) {
                ((AssistantShowHolder) holder).tv_assistant_show_pro_record_tag.setVisibility(View.GONE);
                ((AssistantShowHolder) holder).iv_assistant_show_pro_tag_record.setVisibility(View.VISIBLE);
                ((AssistantShowHolder) holder).iv_assistant_show_pro_tag_record.setImageResource(R.drawable.icon_recorded);
                ((AssistantShowHolder) holder).btn_assistant_show_pro_record.setText("已录制");
            } else {
                ((AssistantShowHolder) holder).tv_assistant_show_pro_record_tag.setVisibility(View.GONE);
                ((AssistantShowHolder) holder).iv_assistant_show_pro_tag_record.setVisibility(View.GONE);
                ((AssistantShowHolder) holder).btn_assistant_show_pro_record.setText("开始录制");
            }

            ((AssistantShowHolder) holder).btn_assistant_show_pro_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.goTop(position);
                    }
                }
            });
            ((AssistantShowHolder) holder).btn_assistant_show_pro_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.goHide(position);
                    }
                }
            });
            ((AssistantShowHolder) holder).btn_assistant_show_pro_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.startRecord(position);
                    }
                }
            });
            ((AssistantShowHolder) holder).btnAssistantShowProStartIntro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.startIntro(position);
                    }
                }
            });
            // An effectively final copy, so the anonymous listener below can read the type decided
            // above.
            int finalType = type;
            ((AssistantShowHolder) holder).btnAssistantShowProChangePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: a type 2 product, whose price button reads as clear stock, reports
                    // clearKc; an ordinary product reports changePrice.
                    if (finalType == 2) {
                        if (proClick != null) {
                            proClick.clearKc(position);
                        }
                    } else {
                        if (proClick != null) {
                            proClick.changePrice(position);
                        }
                    }
                }
            });
            ((AssistantShowHolder) holder).btnAssistantShowProChangeCanSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.changeCanSale(position);
                    }
                }
            });
            // This runs after the product-type branch, so price_type "0" hides the price button
            // for every product type, including the clear-stock button of types 1 and 2.
            if (proLive.getPrice_type().equals("0")) {
                ((AssistantShowHolder) holder).btnAssistantShowProChangePrice.setVisibility(View.GONE);
            } else {
                ((AssistantShowHolder) holder).btnAssistantShowProChangePrice.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof AssistantSoldOutHolder) {

            // Sold-out rows set the image, name and price.
            Glide.with(context).load(proLive.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new CenterCropRoundCornerTransform(context, 8))
                    .into(((AssistantSoldOutHolder) holder).ivAssistantOutProImg);
            ((AssistantSoldOutHolder) holder).tvAssistantOutProName.setText(proLive.getName() != null ? proLive.getName() : "");
            ((AssistantSoldOutHolder) holder).tvAssistantOutProPrice.setText(proLive.getPrice() != null ? "￥" + proLive.getPrice() : "");

            // The quantity button reports changeCanSale and is hidden for product types 1 and 2.
            if (proLive.getProduct_type() == 1 || proLive.getProduct_type() == 2) {
                ((AssistantSoldOutHolder) holder).btn_tv_assistant_soldout_set_quantity.setVisibility(View.GONE);
            } else {
                ((AssistantSoldOutHolder) holder).btn_tv_assistant_soldout_set_quantity.setVisibility(View.VISIBLE);
            }

            ((AssistantSoldOutHolder) holder).btn_tv_assistant_soldout_set_quantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (proClick != null) {
                        proClick.changeCanSale(position);
                    }
                }
            });
        }
    }

     /**
      * Both store layouts, plain and _h, must contain every id bound here, since ButterKnife.bind
      * fails on a missing one.
      */
     class AssistantStoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_assistant_store_pro_img)
        ImageView ivAssistantStoreProImg;
        @BindView(R.id.tv_assistant_store_pro_sort)
        TextView tv_assistant_store_pro_sort;
        @BindView(R.id.tv_assistant_store_pro_name)
        TextView tvAssistantStoreProName;
        @BindView(R.id.tv_assistant_store_pro_price)
        TextView tvAssistantStoreProPrice;
        @BindView(R.id.tv_assistant_store_pro_price_old)
        TextView tvAssistantStoreProPriceOld;
        @BindView(R.id.tv_assistant_store_pro_quantity)
        TextView tvAssistantStoreProQuantity;
        @BindView(R.id.btn_tv_assistant_store_show)
        TextView btnTvAssistantStoreShow;
        @BindView(R.id.btn_tv_assistant_store_set_price)
        TextView btnTvAssistantStoreSetPrice;
        @BindView(R.id.btn_tv_assistant_store_set_quantity)
        TextView btnTvAssistantStoreSetQuantity;
        @BindView(R.id.img_)
        ImageView img_;

        AssistantStoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both show layouts, plain and _h, must contain every id bound here, since ButterKnife.bind
     * fails on a missing one.
     */
    class AssistantShowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_assistant_show_pro_img)
        ImageView ivAssistantShowProImg;
        @BindView(R.id.tv_assistant_show_pro_sort)
        TextView tvAssistantShowProSort;
        @BindView(R.id.activity_pro_quantity)
        TextView activity_pro_quantity;
        @BindView(R.id.tv_assistant_show_pro_status)
        TextView tvAssistantShowProStatus;
        @BindView(R.id.tv_assistant_show_pro_name)
        TextView tvAssistantShowProName;
        @BindView(R.id.tv_assistant_show_pro_intro_tag)
        TextView tvAssistantShowProIntroTag;
        @BindView(R.id.tv_assistant_show_pro_price)
        TextView tvAssistantShowProPrice;
        @BindView(R.id.tv_assistant_show_pro_price_old)
        TextView tvAssistantShowProPriceOld;
        @BindView(R.id.tv_assistant_show_pro_quantity)
        TextView tvAssistantShowProQuantity;
        @BindView(R.id.tv_assistant_show_pro_can_sale)
        TextView tvAssistantShowProCanSale;
        @BindView(R.id.btn_assistant_show_pro_change_price)
        TextView btnAssistantShowProChangePrice;
        @BindView(R.id.btn_assistant_show_pro_change_can_sale)
        TextView btnAssistantShowProChangeCanSale;
        @BindView(R.id.btn_assistant_show_pro_start_intro)
        TextView btnAssistantShowProStartIntro;
        @BindView(R.id.btn_assistant_show_pro_record)
        TextView btn_assistant_show_pro_record;
        @BindView(R.id.btn_assistant_show_pro_top)
        TextView btn_assistant_show_pro_top;
        @BindView(R.id.btn_assistant_show_pro_hide)
        TextView btn_assistant_show_pro_hide;

        @BindView(R.id.iv_assistant_show_pro_tag_record)
        ImageView iv_assistant_show_pro_tag_record;
        @BindView(R.id.tv_assistant_show_pro_record_tag)
        TextView tv_assistant_show_pro_record_tag;
        @BindView(R.id.img_)
        ImageView img_;
        // The start-intro button's look from the layout, before a finished intro greys it.
        Drawable introBackground;
        ColorStateList introTextColors;

        AssistantShowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after ButterKnife.bind, when the button is bound but not yet changed by
            // any bind call. The show branch restores these on each bind before it applies the
            // finished-intro look.
            introBackground = btnAssistantShowProStartIntro.getBackground();
            introTextColors = btnAssistantShowProStartIntro.getTextColors();
        }
    }

    /**
     * Both sold-out layouts, plain and _h, must contain every id bound here, since
     * ButterKnife.bind fails on a missing one.
     */
    class AssistantSoldOutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_assistant_out_pro_img)
        ImageView ivAssistantOutProImg;
        @BindView(R.id.tv_assistant_out_pro_name)
        TextView tvAssistantOutProName;
        @BindView(R.id.tv_assistant_out_pro_price)
        TextView tvAssistantOutProPrice;
        @BindView(R.id.tv_assistant_out_pro_price_old)
        TextView tvAssistantOutProPriceOld;
        @BindView(R.id.btn_tv_assistant_soldout_set_quantity)
        TextView btn_tv_assistant_soldout_set_quantity;

        AssistantSoldOutHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
