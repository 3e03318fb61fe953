/*
 * Shows assistants by nickname with a check mark and keeps at most one of them chosen. The choice
 * lives in two fields, selecPosition and selectMap, which a tap updates together. getSelect reads
 * both and returns the chosen assistant or null. setList replaces the rows and redraws but leaves
 * the choice as it was, and getSelect's bounds check returns null if the old index falls past the
 * end of the new list.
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

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.live.AssistantBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The anchor's assistants with a check mark; one can be chosen (a tap on the chosen one clears it).
 */
public class LiveAssistantListRvAdap extends RecyclerView.Adapter<LiveAssistantListRvAdap.ViewHolder> {
    private List<AssistantBean> list;
    private final Context context;
    /** The chosen row, -1 for none; it counts only while selectMap holds true for it. */
    public int selecPosition = -1;
    /**
     * Holds true for at most the chosen index, because every tap clears the map before adding a
     * new entry.
     */
    public Map<Integer, Boolean> selectMap = new HashMap<>();

    /** type 1: single choice, the only kind there is. */
    public LiveAssistantListRvAdap(List<AssistantBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<AssistantBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public AssistantBean getSelect() {
        // Example: after a tap on row 2 of five, selecPosition is 2 and selectMap maps 2 to true,
        // so the third assistant is returned; a second tap on row 2 sets -1 and empties the map,
        // giving null.
        return selecPosition >= 0 && selecPosition < getItemCount() && Boolean.TRUE.equals(selectMap.get(selecPosition))
                ? list.get(selecPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_assistant_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read at bind time. The tap handler below acts on this captured value, which stays
        // current because every tap redraws all rows.
        boolean chosen = Boolean.TRUE.equals(selectMap.get(position));
        holder.name.setText(list.get(position).getU_nickname() != null ? list.get(position).getU_nickname() : "");
        holder.check.setImageDrawable(chosen ? context.getDrawable(R.drawable.icon_nike) : null);
        holder.itemView.setOnClickListener(v -> {
            selectMap.clear();
            selecPosition = chosen ? -1 : position;
            if (!chosen) {
                selectMap.put(position, true);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView check;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_select_assistant_name);
            check = view.findViewById(R.id.iv_select_assistant_check);
        }
    }
}
