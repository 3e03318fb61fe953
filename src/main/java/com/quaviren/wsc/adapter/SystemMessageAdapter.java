/*
 * Binds a list of system messages to RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates item_system_message and the ViewHolder caches its two text views;
 * onBindViewHolder then fills them from the message at that position and attaches the tap handler.
 * The adapter keeps the caller's list reference, so changes to that list show only after the
 * caller notifies the adapter.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.systemmessage.SystemMessageVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * System message rows: title and date; a tap hands the row's message to the listener.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private final Context context;
    private final List<SystemMessageVo> list;
    /**
     * Must be set before any row is tapped, because each row's click handler calls it directly.
     */
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SystemMessageVo data);
    }

    public SystemMessageAdapter(Context context, List<SystemMessageVo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SystemMessageVo vo = list.get(position);
        holder.tv_title.setText(vo.getTitle());
        // dateline holds whole seconds as decimal text, so it is multiplied by 1000 to get the
        // milliseconds Date expects: "86400" becomes 86,400,000 ms. Text that is not a whole
        // number makes Long.parseLong throw during binding.
        holder.tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(vo.getDateline()) * 1000)));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, vo));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_title;
        final TextView tv_time;

        ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
