/*
 * Lists each coupon from a live's data, with its name and face value in one view and its taken and
 * used counts in a second view.
 */
package com.quaviren.wsc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.live.LiveData;

import java.util.List;

/**
 * The coupons of a live on its data screen: name and amount, how many were taken and used.
 */
public class LiveDataCouponRvAdap extends RecyclerView.Adapter<LiveDataCouponRvAdap.ViewHolder> {
    /**
     * getItemCount reads this list's size directly, so it must not be null. setList replaces it
     * and redraws every row.
     */
    private List<LiveData.CouponsDataBean> list;

    public LiveDataCouponRvAdap(List<LiveData.CouponsDataBean> list) {
        this.list = list;
    }

    public void setList(List<LiveData.CouponsDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_data_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveData.CouponsDataBean coupon = list.get(position);
        // Example: a coupon named Spring with a face value of 10 reads Spring ¥10.
        holder.tvName.setText(coupon.getName() + " ¥" + coupon.getFace_money());
        // The counts come from number and used_number: 50 taken and 12 used reads 领取 50 / 使用 12.
        holder.tvCount.setText("领取 " + coupon.getNumber() + " / 使用 " + coupon.getUsed_number());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvCount;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_coupon_name);
            tvCount = view.findViewById(R.id.tv_coupon_count);
        }
    }
}
