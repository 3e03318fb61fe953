/*
 * Shows ProLive products as rows with an image, name, price, type tag and estimated profit, and
 * forwards button taps to an IHostPro listener by row position. Every row is a HostAddProHolder
 * inflated from item_plat_pro_add_tohost. onBindViewHolder fills each row from list and from
 * anchor_team_type, which decides whether the type tag and the profit line appear. setList
 * replaces the list and redraws every row, while remove deletes one item and animates only that
 * row. Tapping the row body opens ACTIVITY_FXJJ through ARouter.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.newhomepage.util.ARouterConstants;
import com.quaviren.wsc.utils.GlideRoundTransform;

import java.util.List;

public class LiveHostProRvAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list object rather than a copy, so remove changes that same list. A null
     * list counts as zero rows.
     */
    private List<ProLive> list;
    private Context context;
    /**
     * A value of 0 hides the type tag and the profit line in every row, and any other value shows
     * them. The setter does not notify the adapter, so rows already on screen keep their old state
     * until they are rebound.
     */
    private int anchor_team_type;
    public void setAnchor_team_type(int anchor_team_type) {
        this.anchor_team_type = anchor_team_type;
    }

    public void setiHostPro(IHostPro iHostPro) {
        this.iHostPro = iHostPro;
    }

    /**
     * May be null. The three button handlers then ignore taps.
     */
    private IHostPro iHostPro;

    public void setList(List<ProLive> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public LiveHostProRvAdap(List<ProLive> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * position must satisfy 0 <= position < size, or list.remove throws. notifyItemRemoved moves
     * the later rows up by one, which is why the click handlers read getAdapterPosition instead of
     * the bound position.
     */
    public void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this one holder and layout. Passing attachToRoot
        // false leaves it to RecyclerView to add the view to parent.
        return new HostAddProHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_pro_add_tohost, parent, false));
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Null name or price shows as empty text. A price of "19.9" shows as "￥19.9", and a profit
        // of "3.5" shows as "预估收益：￥3.5". The set-profit button shows only when level is non-zero
        // and price_type is "1". tv_tag_xuni shows only when special_product_type equals "90".
        final ProLive item = list.get(position);
        // empty_default appears while the image loads and when the load fails. GlideRoundTransform
        // receives 8.
        Glide.with(context).load(item.getImage())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .transform(new GlideRoundTransform(context, 8))
                .into(((HostAddProHolder) holder).ivHostProImg);
        ((HostAddProHolder) holder).tvHostProName.setText(item.getName() != null ? item.getName() : "");
        ((HostAddProHolder) holder).tvHostProPrice.setText(item.getPrice() != null ? "￥" + item.getPrice() : "");
        ((HostAddProHolder) holder).tagHostProPriceSelf.setVisibility(anchor_team_type == 0 ? View.GONE : View.VISIBLE);
        ((HostAddProHolder) holder).tagHostProPriceSelf.setText(item.getType_text() == null ? "" : "" + item.getType_text());
        ((HostAddProHolder) holder).tv_host_pro_profit.setText(item.getProfit() != null ? ("预估收益：￥" + item.getProfit()) : "");
        //price_type 0：显示预估收益  1：可自己提价
        ((HostAddProHolder) holder).tv_host_pro_profit.setVisibility(item.getPrice_type().equals("0") ? View.VISIBLE : View.GONE);
        ((HostAddProHolder) holder).tv_host_pro_profit.setVisibility(anchor_team_type == 0 ? View.GONE : View.VISIBLE);

        ((HostAddProHolder) holder).btnHostSetProfit.setVisibility(item.getLevel() != 0 && item.getPrice_type().equals("1") ? View.VISIBLE : View.GONE);

        ((HostAddProHolder) holder).btnHostDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the holder's current adapter position. The tap is ignored when no IHostPro
                // is set.
                if (iHostPro != null) iHostPro.onDelete(holder.getAdapterPosition());
            }
        });
        ((HostAddProHolder) holder).btnHostSetProfit.setOnClickListener(new View.OnClickListener() {
            // Works like the delete handler but calls onSetPrice.
            @Override
            public void onClick(View v) {
                if (iHostPro != null) iHostPro.onSetPrice(holder.getAdapterPosition());
            }
        });
        ((HostAddProHolder) holder).tv_Recommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped
                // while its removal is pending, and the listener receives that value unchanged.
                if (iHostPro != null) iHostPro.onAdd(holder.getAdapterPosition());
            }
        });

        // 分销佣金: the row opens the product's distribution commission
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is the one captured at bind time, so the product_id sent is that of the
                // product shown when the row was last bound. Constant.uid is sent as anchor_id.
                ARouter.getInstance().build(ARouterConstants.ACTIVITY_FXJJ).withString("product_id", item.getProduct_id())
                        .withString("anchor_id", Constant.uid).navigation();
            }
        });
        ((HostAddProHolder) holder).tv_tag_xuni.setVisibility(item.getSpecial_product_type().equals("90") ?  (View.VISIBLE) :  (View.GONE));

    }

    /**
     * Holds one row's views. ButterKnife.bind fills every field inside the constructor, so the
     * fields are non-null once construction returns.
     */
    class HostAddProHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_host_pro_img)
        ImageView ivHostProImg;
        @BindView(R.id.tv_host_pro_name)
        TextView tvHostProName;
        @BindView(R.id.tag_host_pro_price_self)
        TextView tagHostProPriceSelf;
        @BindView(R.id.tv_host_pro_price)
        TextView tvHostProPrice;
        @BindView(R.id.btn_host_set_profit)
        TextView btnHostSetProfit;
        @BindView(R.id.btn_host_delete)
        TextView btnHostDelete;
        @BindView(R.id.tv_host_pro_profit)
        TextView tv_host_pro_profit;
        @BindView(R.id.tv_Recommended)
        TextView tv_Recommended;

        @BindView(R.id.tv_tag_xuni)
        TextView tv_tag_xuni;

        HostAddProHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onDelete comes from the delete button, onSetPrice from the set-profit button and onAdd from
     * tv_Recommended. Each gets the row's current position.
     */
    public interface IHostPro {
        /**
         * postion is the value from getAdapterPosition and may be -1 during a pending removal.
         */
        void onDelete(int postion);

        void onSetPrice(int postion);

        void onAdd(int postion);
    }
}
