/*
 * Binds a live's coupons into rows of name, face value, threshold, validity and counts, followed
 * by action buttons that depend on the coupon type given to setList. For type 3, grant_status
 * picks the buttons and the state label: 0 shows edit and deliver, 1 shows end, and any other
 * value shows neither. For other types a single use button switches the coupon, and its label
 * follows is_grounding. Each button passes the row's current position to the matching method of
 * the listener set through setLiveProClick.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.live.LiveCoupon;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A live's coupons. Type 1 (follow and share coupons) rows switch the coupon on or off; type 3
 * (live coupons) rows edit, deliver or end it, by its grant_status.
 */
public class LiveCouponRvAdap extends RecyclerView.Adapter<LiveCouponRvAdap.ViewHolder> {
    private final Context context;
    private List<LiveCoupon> list;
    /**
     * Only 3 counts as a live coupon, and any other value gets the switch layout. The value stays
     * 1 until setList sets it.
     */
    private int ctype = 1;
    private LiveCouponClick click;

    public interface LiveCouponClick {
        void useCoupon(int position);

        void modifyCoupon(int position);

        void diliverCoupon(int position);

        void finishCoupon(int position);
    }

    public LiveCouponRvAdap(List<LiveCoupon> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setLiveProClick(LiveCouponClick click) {
        this.click = click;
    }

    public void setList(List<LiveCoupon> list, int ctype) {
        this.list = list;
        this.ctype = ctype;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveCoupon coupon = list.get(position);
        holder.tvName.setText(coupon.getName());
        holder.tvMoney.setText("¥" + coupon.getFace_money());
        holder.tvLimit.setText(coupon.getLimit_money() > 0
                ? "满" + new DecimalFormat("0.##").format(coupon.getLimit_money()) + "元可用" : "无门槛");
        holder.tvValid.setText(coupon.getEffectivedec());
        // Example: a total of 100 with 30 taken reads 共100张 已领30张.
        holder.tvAmount.setText("共" + coupon.getTotal_amount() + "张 已领" + coupon.getNumber() + "张");
        boolean live = ctype == 3;
        int grant = coupon.getGrant_status();
        // Every visibility is set on each bind, so a recycled row never keeps buttons from another
        // coupon type or state.
        holder.tvUse.setVisibility(live ? View.GONE : View.VISIBLE);
        holder.tvModify.setVisibility(live && grant == 0 ? View.VISIBLE : View.GONE);
        holder.tvDiliver.setVisibility(live && grant == 0 ? View.VISIBLE : View.GONE);
        holder.tvFinish.setVisibility(live && grant == 1 ? View.VISIBLE : View.GONE);
        if (live) {
            // grant 0 reads as not granted, 1 as granting, and any other value as ended.
            holder.tvState.setText(grant == 0 ? "未发放" : grant == 1 ? "发放中" : "已结束");
        } else {
            // is_grounding 1 means enabled, so the button offers to stop the coupon; any other
            // value offers to enable it.
            holder.tvState.setText(coupon.getIs_grounding() == 1 ? "已启用" : "未启用");
            holder.tvUse.setText(coupon.getIs_grounding() == 1 ? "停用" : "启用");
        }
        // Listeners are set on all four buttons even when they are hidden; a view that is gone
        // receives no taps.
        holder.tvUse.setOnClickListener(v -> click.useCoupon(holder.getAdapterPosition()));
        holder.tvModify.setOnClickListener(v -> click.modifyCoupon(holder.getAdapterPosition()));
        holder.tvDiliver.setOnClickListener(v -> click.diliverCoupon(holder.getAdapterPosition()));
        holder.tvFinish.setOnClickListener(v -> click.finishCoupon(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvMoney, tvLimit, tvValid, tvAmount, tvState, tvUse, tvModify, tvDiliver, tvFinish;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_coupon_name);
            tvMoney = view.findViewById(R.id.tv_coupon_money);
            tvLimit = view.findViewById(R.id.tv_coupon_limit);
            tvValid = view.findViewById(R.id.tv_coupon_valid);
            tvAmount = view.findViewById(R.id.tv_coupon_amount);
            tvState = view.findViewById(R.id.tv_coupon_state);
            tvUse = view.findViewById(R.id.tv_coupon_use);
            tvModify = view.findViewById(R.id.tv_coupon_modify);
            tvDiliver = view.findViewById(R.id.tv_coupon_diliver);
            tvFinish = view.findViewById(R.id.tv_coupon_finish);
        }
    }
}
