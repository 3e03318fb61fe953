/*
 * Shows a fixed list of live figures, one row each, with the value text in the blue view and its
 * label in the gray view.
 */
package com.quaviren.wsc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.live.LiveRvData;

import java.util.List;

/**
 * One figure of a live per row: the value (blue) over its label (gray).
 */
public class LiveRvDataAdap extends RecyclerView.Adapter<LiveRvDataAdap.ViewHolder> {
    /**
     * This list is never replaced, so the one given at construction must be non-null, and changes
     * to it show only after the caller notifies the adapter.
     */
    private final List<LiveRvData> list;

    public LiveRvDataAdap(List<LiveRvData> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_rv_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvBlue.setText(list.get(position).getBlueString());
        holder.tvGray.setText(list.get(position).getGrayString());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvBlue, tvGray;

        ViewHolder(View view) {
            super(view);
            tvBlue = view.findViewById(R.id.tv_blue);
            tvGray = view.findViewById(R.id.tv_gray);
        }
    }
}
