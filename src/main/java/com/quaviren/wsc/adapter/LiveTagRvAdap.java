/*
 * Lists live tags with a check mark and lets any number of them be toggled. The choice is kept in
 * selectMap by row index, and getSelectMap hands out that map itself, so callers find the picked
 * tags by checking which indices map to true. Each tap flips that row's entry, redraws only that
 * row, and then tells the optional listener which row was tapped.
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
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.entity.live.LiveTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live tags with a check mark each; a tap toggles the tag's row in the select map.
 */
public class LiveTagRvAdap extends RecyclerView.Adapter<LiveTagRvAdap.ViewHolder> {
    private final Context context;
    private final List<LiveTag.TagidsBean> list;
    /**
     * An index missing from the map counts as unchecked, the same as one mapped to false; entries
     * are only flipped, never removed.
     */
    private final Map<Integer, Boolean> selectMap = new HashMap<>();
    private IService.ItemClick itemClick;

    public LiveTagRvAdap(Context context, List<LiveTag.TagidsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setLiveProClick(IService.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public Map<Integer, Boolean> getSelectMap() {
        return selectMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_createlive, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getTagname());
        holder.check.setImageDrawable(Boolean.TRUE.equals(selectMap.get(position)) ? context.getDrawable(R.drawable.icon_nike) : null);
        holder.itemView.setOnClickListener(v -> {
            // Example: the first tap on row 1 finds no entry and stores true, and a second tap
            // stores false.
            selectMap.put(position, !Boolean.TRUE.equals(selectMap.get(position)));
            // Only this row changes, so redrawing this single item is enough.
            notifyItemChanged(position);
            if (itemClick != null) {
                itemClick.itemClick(v, position);
            }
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
            name = view.findViewById(R.id.tv_name);
            check = view.findViewById(R.id.iv_check);
        }
    }
}
