/*
 * Lists ProLive products as selectable rows showing image, name, price, total stock and a check
 * mark. setList replaces the data and decides whether the check mark is shown. Tapping a row flips
 * that product's check flag in place, reports the tap to an optional ItemClick listener and
 * redraws all rows so the mark follows the flag. Selection lives in the ProLive objects
 * themselves, so it survives a setList call that passes the same objects.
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
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.GlideRoundTransform;

import java.util.List;

public class LiveAssistantAddProRvAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProLive> list;
    private Context context;
    private IService.ItemClick itemClick;

    /**
     * Starts false, so check marks stay hidden until setList passes true. The constructor leaves
     * it unset.
     */
    private boolean showCheck;

    public LiveAssistantAddProRvAdap(List<ProLive> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(IService.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Keeps the given list object itself and the new visibility flag, then rebinds every row so
     * each check mark picks up the new flag.
     */
    public void setList(List<ProLive> list, boolean showCheck) {
        this.list = list;
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index in the current list. Only that row is animated out.
     */
    public void remove(int pos) {
        this.list.remove(pos);
        notifyItemRemoved(pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AssistantAddProHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_add_pro, parent, false));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click listener below captures this object, so a tap toggles the product bound here
        // and does not look it up again by position.
        final ProLive proLive = list.get(position);

        // Shows empty_default while the image loads and when it fails, and gives
        // GlideRoundTransform a value of 8. Missing name, price or quantity is shown as empty
        // text.
        Glide.with(context).load(proLive.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(context, 8)).into(((AssistantAddProHolder) holder).ivAssistantAddProImg);
        ((AssistantAddProHolder) holder).tvAssistantAddProName.setText(proLive.getName() != null ? proLive.getName() : "");
        ((AssistantAddProHolder) holder).tvAssistantAddProPrice.setText(proLive.getPrice() != null ? "￥" + proLive.getPrice() : "");
        ((AssistantAddProHolder) holder).tvAssistantAddProQuantity.setText(proLive.getQuantity() != null ? "总库存：" + proLive.getQuantity() : "");

        ((AssistantAddProHolder) holder).tv_assistant_add_pro_check.setImageResource(proLive.isCheck() ? R.drawable.ssdk_oks_classic_check_checked : R.drawable.ssdk_oks_classic_check_default);
        ((AssistantAddProHolder) holder).tv_assistant_add_pro_check.setVisibility(showCheck?View.VISIBLE:View.GONE);


        // A new listener is set on every bind, so a recycled row always toggles the product it was
        // most recently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips even while the check mark is hidden. A product with check false
                // becomes true on the first tap and false again on the second.
                if (proLive.isCheck()) {
                    proLive.setCheck(false);
                } else {
                    proLive.setCheck(true);
                }

                // The listener is optional. It receives the position at tap time, which
                // RecyclerView gives as -1 (NO_POSITION) if the row is being removed.
                if (itemClick != null) {
                    itemClick.itemClick(v, holder.getAdapterPosition());
                }

                // Rebinds every row instead of only the tapped one. The new flag reaches the check
                // image through onBindViewHolder.
                notifyDataSetChanged();
            }
        });

    }

    class AssistantAddProHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_assistant_add_pro_img)
        ImageView ivAssistantAddProImg;

        @BindView(R.id.tv_assistant_add_pro_name)
        TextView tvAssistantAddProName;

        @BindView(R.id.tv_assistant_add_pro_price)
        TextView tvAssistantAddProPrice;

        @BindView(R.id.tv_assistant_add_pro_quantity)
        TextView tvAssistantAddProQuantity;

        @BindView(R.id.tv_assistant_add_pro_check)
        ImageView tv_assistant_add_pro_check;

        AssistantAddProHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }


}
