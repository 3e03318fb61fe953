/*
 * Shows a list of titles as tappable tabs and highlights one of them as selected. The selected
 * index starts at 0, so the first tab is highlighted until refreshPos is called. A tap only
 * reports its position to the listener; the caller moves the highlight by calling refreshPos,
 * which rebinds every row.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;

import java.util.List;

/**
 * A row of tab titles; the selected one is shown in the main colour and a tap reports its position.
 */
public class TagTabAdapter extends RecyclerView.Adapter<TagTabAdapter.TabHolder> {
    private final Context context;
    private final List<String> titles;
    /**
     * Index into titles of the highlighted tab; a value outside 0..size-1 leaves every tab grey.
     */
    private int selected;
    private onTabItemClicked tabItemClicked;

    public interface onTabItemClicked {
        void onItemClick(int position);
    }

    public TagTabAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    public void setOnTabItemClicked(onTabItemClicked tabItemClicked) {
        this.tabItemClicked = tabItemClicked;
    }

    public void refreshPos(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of the item_tag_tab layout must be a TextView, or this cast throws.
        return new TabHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.title.setTextColor(position == selected ? context.getResources().getColor(R.color.main_color) : Color.parseColor("#333333"));
        holder.title.setOnClickListener(v -> {
            // The position captured here stays correct because refreshPos rebinds all rows. With
            // no listener set, a tap does nothing.
            if (tabItemClicked != null) tabItemClicked.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TabHolder(TextView view) {
            super(view);
            title = view;
        }
    }
}
