/*
 * Shows activity products in a RecyclerView, one row per DataBean, with image, type badge, name,
 * price, original price, stock and a send button. The live_type flag given to the constructor
 * picks one row layout for the adapter's whole life. Each row is filled from the list by position.
 * Taps on the send button are passed on, with the row's position, to the listener registered
 * through setOnTabItemClicked. setList replaces the data and remove shortens it, and each tells
 * the RecyclerView what changed.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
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
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.entity.live.ActivityPro;
import com.quaviren.wsc.utils.GlideRoundTransform;

import java.util.List;

public class LiveAcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ActivityPro.ErrMsgBean.DataBean> list;
    private Context context;
    private IService.ItemClick itemClick;

    /**
     * Decides which of the two row layouts onCreateViewHolder inflates. It is set only in the
     * constructor.
     */
    private boolean live_type;
    /**
     * This must be set before any send button is tapped, because the click handler calls the
     * listener without checking it for null.
     */
    public void setOnTabItemClicked(onTabItemClicked tabItemClicked){
        this.tabItemClicked=tabItemClicked;
    }
    private onTabItemClicked tabItemClicked;

    public interface onTabItemClicked{
        void onItemClick(int position);
    }

    public LiveAcAdapter(List<ActivityPro.ErrMsgBean.DataBean> list, Context context, boolean live_type) {
        this.list = list;
        this.context = context;
        this.live_type = live_type;
    }

    public void setItemClick(IService.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Keeps the caller's list object rather than a copy, so the caller's later changes to it show
     * here after the next notify. notifyDataSetChanged rebinds every visible row.
     */
    public void setList(List<ActivityPro.ErrMsgBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removes the item from that same shared list and animates only that row away. pos must lie
     * between 0 and size minus 1, or List.remove throws. Rows after it keep working because their
     * click handlers read the position at tap time.
     */
    public void remove(int pos) {
        this.list.remove(pos);
        notifyItemRemoved(pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches build the same holder type, so both layouts must contain every id the
        // holder binds.
        if (live_type) {
            return new AssistantAddProHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_add_pro_hh, parent, false));

        } else
            return new AssistantAddProHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_add_proo, parent, false));

    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return list == null ? 0 : list.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ActivityPro.ErrMsgBean.DataBean dataBean = list.get(position);

        // A product_type of exactly 1 gets the pt badge. Any other value, including 0, gets kj.
        // The badge is set on every bind, so a recycled row never keeps the badge of its old
        // product.
        if (dataBean.getProduct_type() == 1) {
            ((AssistantAddProHolder) holder).img_.setImageResource(R.drawable.pt);

        } else {
            ((AssistantAddProHolder) holder).img_.setImageResource(R.drawable.kj);

        }

        ((AssistantAddProHolder) holder).old_price.setText("￥"+dataBean.getOriginal_price());

        // Glide shows empty_default while the image loads and when it fails, and passes the
        // context and 8 to GlideRoundTransform. A null name, price or quantity below leaves an
        // empty text rather than the word null.
        Glide.with(context).load(dataBean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(context, 8)).into(((AssistantAddProHolder) holder).ivAssistantAddProImg);

        ((AssistantAddProHolder) holder).tvAssistantAddProName.setText(dataBean.getName() != null ? dataBean.getName() : "");
        ((AssistantAddProHolder) holder).tvAssistantAddProPrice.setText(dataBean.getPrice() != null ? "￥" + dataBean.getPrice() : "");
        ((AssistantAddProHolder) holder).tvAssistantAddProQuantity.setText(dataBean.getQuantity() != null ? "活动库存：" + dataBean.getQuantity() : "");

        ((AssistantAddProHolder) holder).send_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the holder's current adapter position, not the one captured at bind time.
                tabItemClicked.onItemClick(holder.getAdapterPosition());
            }
        });

    }


    /**
     * ButterKnife.bind fills these fields through the generated binding class, which assigns them
     * directly. They must therefore not be private.
     */
    class AssistantAddProHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_assistant_add_pro_img)
        ImageView ivAssistantAddProImg;

        @BindView(R.id.tv_assistant_add_pro_name)
        TextView tvAssistantAddProName;

        @BindView(R.id.tv_assistant_add_pro_price)
        TextView tvAssistantAddProPrice;

        @BindView(R.id.tv_assistant_add_pro_quantity)
        TextView tvAssistantAddProQuantity;

        @BindView(R.id.img_)
        ImageView img_;

        @BindView(R.id.old_price)
        TextView old_price;
        @BindView(R.id.send_)
        TextView send_;


        AssistantAddProHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }


}
