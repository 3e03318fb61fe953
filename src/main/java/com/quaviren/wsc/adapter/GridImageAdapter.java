/*
 * Shows the picked media as grid cells and, while fewer than selectMax are picked, one extra add
 * cell at the end. getItemCount and onBindViewHolder both rely on that cell sitting at position
 * list.size(), so the list passed to setList decides both the image cells and where the add cell
 * goes. Taps on the add cell go to the listener given at construction, and taps on an image go to
 * the one set through setOnItemClickListener.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.wsc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen pictures in a grid, followed by an "add" cell while fewer than the maximum are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine by default. setSelectMax does not notify, so the caller must refresh the adapter for
     * the add cell to appear or disappear.
     */
    private int selectMax = 9;
    private OnItemClicked mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClicked {
        void onItemClick(View v, int position);

        void onImgClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        inflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list itself without notifying, so changes to that list show up only
     * after the next refresh.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClicked listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, five pictures give six cells, and nine pictures give nine
        // cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell is the one past the last picture, and it exists only when getItemCount
        // counted it.
        boolean add = position == list.size();
        holder.tv_add.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.iv_img.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            Glide.with(holder.itemView).load(list.get(position).getPath()).centerCrop().into(holder.iv_img);
            // getAdapterPosition is read at tap time, so the index stays correct after cells move,
            // while the bound position could be out of date by then.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(v, holder.getAdapterPosition()));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_img;
        final View tv_add;

        ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_grid_img);
            tv_add = view.findViewById(R.id.tv_grid_add);
        }
    }
}
