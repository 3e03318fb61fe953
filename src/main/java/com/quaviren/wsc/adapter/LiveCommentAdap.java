/*
 * Shows live chat comments as rows: each row gets the sender name in a color that cycles by
 * position, the message text, an optional level badge, and a highlighted name background for
 * comments flagged by isZhuli. The list comes from the constructor or setList, and rows can be
 * dropped with remove; both redraw every row. A tap forwards the row view and its position to the
 * listener set through setItemClick, which is checked at tap time, so it may be set after binding.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.utils.TextViewUtil;
import com.quaviren.wsc.utils.circular.CircularImage;
import com.quaviren.wsc.utils.live.LiveComment;

import java.util.List;

public class LiveCommentAdap extends RecyclerView.Adapter<LiveCommentAdap.ViewHolder> {
    private List<LiveComment> list;
    private IService.ItemClick itemClick;
    private Context context;

    public LiveCommentAdap(List<LiveComment> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(IService.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<LiveComment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removes from the list the adapter holds, which is the same object the caller passed in; an
     * index outside the list throws.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public LiveCommentAdap.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveCommentAdap.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final LiveCommentAdap.ViewHolder holder, final int position) {
        // The position is captured at bind time; remove redraws every row, so surviving rows are
        // rebound with their new positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClick!=null){
                    itemClick.itemClick(holder.itemView, position);
                }
            }
        });
        LiveComment comment = list.get(position);
        // The avatar view is only shown or hidden here; no image is loaded into it.
        if (comment.getFaceUrl() == null || comment.getFaceUrl().equals("")) {
            holder.iv_live_comment_icon.setVisibility(View.GONE);
        } else {
            holder.iv_live_comment_icon.setVisibility(View.VISIBLE);
        }
        int[] colors = {Color.parseColor("#84daf6"),
                Color.parseColor("#ecbb50"), Color.parseColor("#b8d59f"),
                Color.parseColor("#fbcfae")};
        // Name color cycles through the four colors by position, e.g. position 5 gives 5 % 4 = 1
        // and the second color.
        switch (position % 4) {
            case 0:
                TextViewUtil.setSomeColor(holder.tv_live_user_name, colors[0], "", comment.getSender());
                break;
            case 1:
                TextViewUtil.setSomeColor(holder.tv_live_user_name, colors[1], "", comment.getSender());
                break;
            case 2:
                TextViewUtil.setSomeColor(holder.tv_live_user_name, colors[2], "", comment.getSender());
                break;
            default:
                TextViewUtil.setSomeColor(holder.tv_live_user_name, colors[3], "", comment.getSender());
                break;
        }
        holder.tv_live_comment.setText(TextViewUtil.toDBC(comment.getMsg()));
        if (comment.isZhuli()) {
            // Flagged comments override the cycled color with -1, the ARGB int for opaque white,
            // on a blue background; the else branch clears the background so a reused row does not
            // keep it.
            TextViewUtil.setSomeColor(holder.tv_live_user_name,  -1, "", comment.getSender());
            holder.tv_live_user_name.setBackground(context.getDrawable(R.drawable.circle_blue_bg_im));
        } else {
            holder.tv_live_user_name.setBackground(null);
        }

        // A non-empty level name shows the badge image and text; otherwise both are cleared and
        // hidden so a recycled row shows nothing stale.
        if (!comment.getLevelName().isEmpty()) {
            holder.iv_fensi.setVisibility(View.VISIBLE);
            // The badge drawable is found by name, e.g. level 3 looks up degree_bg3.
            Glide.with(context).load(this.getBitmapByName(context, "degree_bg" + comment.getLevel())).dontAnimate()
                    .into(holder.iv_fensi);
            holder.tv_fensi.setText(comment.getLevelName());
        } else {
            holder.tv_fensi.setText("");
            holder.iv_fensi.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_comment_icon)
        CircularImage iv_live_comment_icon;
        @BindView(R.id.tv_live_comment)
        TextView tv_live_comment;
        @BindView(R.id.iv_fensi)
        ImageView iv_fensi;
        @BindView(R.id.tv_fensi)
        TextView tv_fensi;
        @BindView(R.id.tv_live_user_name)
        TextView tv_live_user_name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Resolves a drawable name to its resource id in this app's package at runtime; getIdentifier
     * returns 0 when no such drawable exists.
     */
    public int getBitmapByName(Context context, String icon) {
        return context.getResources().getIdentifier(icon, "drawable", context.getApplicationInfo().packageName);
    }

}
