/*
 * Lists the products of a live session in one of two row styles chosen for the whole list:
 * itemHide rows with top and show buttons, and itemshow rows with a sort number and an explanation
 * state. setList stores the style and, for a non-empty list, moves the first item with is_top "1"
 * to the head before redrawing. getItemViewType returns that single style for every position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills each row according to
 * its holder class and passes button taps to LiveProClick with the bound position.
 */
package com.quaviren.wsc.adapter;

import android.content.Context;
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
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.CenterCropRoundCornerTransform;
import com.quaviren.wsc.utils.TextViewUtil;

import java.util.List;

public class LiveListProRvAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. Callers
     * pass one of them as type to setList.
     */
    public static final int itemHide = 1;
    public static final int itemshow = 2;
    private List<ProLive> list;
    private Context context;
    /**
     * Starts as itemHide, so rows built before any setList call use the hide layout.
     */
    private int itemType = itemHide;
    /**
     * Receives taps from both row styles. The startIntro tap is dropped when this is null.
     */
    private LiveProClick proClick;

    public void setLiveProClick(LiveProClick proClick) {
        this.proClick = proClick;
    }

    public LiveListProRvAdap(List<ProLive> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * type should be itemHide or itemshow. A null or empty list keeps the previous list but still
     * applies the new type and redraws, so passing an empty list does not clear the rows. goTop
     * reorders the given list in place, and the adapter keeps that same object.
     */
    public void setList(List<ProLive> list, int type) {
        this.itemType = type;
        if (list != null && list.size() > 0)
            this.list = goTop(list);
        notifyDataSetChanged();
    }

    //置顶
    private List<ProLive> goTop(List<ProLive> list) {
        // Example: is_top values "0","1","1" for items A, B and C give topPosition 1, and the
        // order becomes B, A, C. Only the first flagged item moves.
        int topPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_top().equals("1")) {
                topPosition = i;
                //将下数据顶部
                break;
            }
        }

        // When no item is flagged, topPosition stays 0 and this removes and re-inserts the head,
        // leaving the order unchanged.
        ProLive top = list.get(topPosition);
        // Removing and then inserting at 0 shifts the items that were before topPosition down by
        // one, and they keep their relative order.
        list.remove(topPosition);
        list.add(0, top);
        return list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always equals itemType here, because getItemViewType returns it for every
        // position.
        switch (viewType) {
            case itemHide:
                return new HideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_pro_hide, parent, false));
            case itemshow:
                return new ShowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_pro_show, parent, false));
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The listeners below capture this bind-time position. notifyDataSetChanged in setList
        // rebinds every row, which refreshes the captured values.
        ProLive proLive = list.get(position);
        // Hide style: is_top "1" shows the top tag and gives btnLiveProBiu circle_bg_live_tag3,
        // and btnLiveProBiu is enabled only when is_top is "0". When is_show is "1", the show
        // button reads 已展示 on circle_bg_live_tag2; otherwise it reads 展示 on circle_bg_live_tag.
        if (holder instanceof HideHolder) {
            ((HideHolder) holder).btnLiveProBiu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proClick.biu(v, position);
                }
            });
            ((HideHolder) holder).btnLiveProShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proClick.show(v, position);
                }
            });
            // CenterCropRoundCornerTransform receives 8, and empty_default covers both loading and
            // failure. A null original price or "0.00" shows as empty text, while "59.00" shows as
            // "￥59.00".
            Glide.with(context).load(proLive.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new CenterCropRoundCornerTransform(context, 8))
                    .into(((HideHolder) holder).ivLivePro);
            ((HideHolder) holder).tvLiveProName.setText(proLive.getName() != null ? proLive.getName() : "");
            ((HideHolder) holder).tvLiveProPrice.setText(proLive.getPrice() != null ? "￥" + proLive.getPrice() : "");
            ((HideHolder) holder).tvLiveProPriceOld.setText(proLive.getOriginal_price() != null && !proLive.getOriginal_price().equals("0.00") ? "￥" + proLive.getOriginal_price() : "");
            // addLine runs on every bind, including when the old-price text is empty.
            TextViewUtil.addLine(((HideHolder) holder).tvLiveProPriceOld);

            ((HideHolder) holder).tvIstop.setVisibility(proLive.getIs_top().equals("1") ? View.VISIBLE : View.GONE);

            //设置是否置顶
            ((HideHolder) holder).btnLiveProBiu.setEnabled(proLive.getIs_top().equals("0"));

            ((HideHolder) holder).btnLiveProBiu.setBackgroundResource(proLive.getIs_top().equals("1") ? (R.drawable.circle_bg_live_tag3) : (R.drawable.circle_bg_live_tag2));

            //改变当前状态
            ((HideHolder) holder).btnLiveProShow.setBackgroundResource(!proLive.getIs_show().equals("1") ? (R.drawable.circle_bg_live_tag) : (R.drawable.circle_bg_live_tag2));
            ((HideHolder) holder).btnLiveProShow.setText(proLive.getIs_show().equals("1") ? ("已展示") : ("展示"));
        } else if (holder instanceof ShowHolder) {
            // Repeats the hide style's image, name, price and top-tag logic. It then writes
            // getSort into the number view.
            Glide.with(context).load(proLive.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new CenterCropRoundCornerTransform(context, 8))
                    .into(((ShowHolder) holder).ivShowPro);
            ((ShowHolder) holder).tvShowProName.setText(proLive.getName() != null ? proLive.getName() : "");
            ((ShowHolder) holder).tvShowProPrice.setText(proLive.getPrice() != null ? "￥" + proLive.getPrice() : "");
            ((ShowHolder) holder).tvShowProPriceOld.setText(proLive.getOriginal_price() != null && !proLive.getOriginal_price().equals("0.00") ? "￥" + proLive.getOriginal_price() : "");
            TextViewUtil.addLine(((ShowHolder) holder).tvShowProPriceOld);
            ((ShowHolder) holder).tvShowIstop.setVisibility(proLive.getIs_top().equals("1") ? View.VISIBLE : View.GONE);
            ((ShowHolder) holder).tvShowProNumber.setText(proLive.getSort());

            // teach_status -1 hides the button and shows "讲解结束". A value of 1 shows "正在讲解" and
            // icon_stop, and any other value hides the status text and shows icon_start. Each
            // branch sets both visibilities, so a recycled holder left in another state is reset.
            if (proLive.getTeach_status() == -1) {
                ((ShowHolder) holder).btnShowProIntro.setVisibility(View.GONE);
                ((ShowHolder) holder).tvShowProIntroStatus.setVisibility(View.VISIBLE);
                ((ShowHolder) holder).tvShowProIntroStatus.setText("讲解结束");
            } else if (proLive.getTeach_status() == 1) {
                ((ShowHolder) holder).tvShowProIntroStatus.setVisibility(View.VISIBLE);
                ((ShowHolder) holder).tvShowProIntroStatus.setText("正在讲解");
                ((ShowHolder) holder).btnShowProIntro.setVisibility(View.VISIBLE);
                ((ShowHolder) holder).btnShowProIntro.setImageResource(R.drawable.icon_stop);
            } else {
                ((ShowHolder) holder).tvShowProIntroStatus.setVisibility(View.GONE);
                ((ShowHolder) holder).btnShowProIntro.setVisibility(View.VISIBLE);
                ((ShowHolder) holder).btnShowProIntro.setImageResource(R.drawable.icon_start);
            }

            ((ShowHolder) holder).btnShowProIntro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when the row was bound.
                    if (proClick != null) proClick.startIntro(position);
                }
            });
        }
    }

    /**
     * A single list-wide style applies to every position, so the style can only change through
     * setList.
     */
    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    /**
     * Row holder for the itemHide style. ButterKnife.bind fills its fields through
     * LiveListProRvAdap$HideHolder_ViewBinding before the constructor returns.
     */
    class HideHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_pro)
        ImageView ivLivePro;
        @BindView(R.id.tv_live_pro_name)
        TextView tvLiveProName;
        @BindView(R.id.tv_istop)
        TextView tvIstop;
        @BindView(R.id.tv_live_pro_price)
        TextView tvLiveProPrice;
        @BindView(R.id.tv_live_pro_price_old)
        TextView tvLiveProPriceOld;
        @BindView(R.id.btn_live_pro_biu)
        ImageView btnLiveProBiu;
        @BindView(R.id.btn_live_pro_show)
        TextView btnLiveProShow;

        HideHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row holder for the itemshow style, filled by ButterKnife.bind in the same way.
     */
    class ShowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_pro)
        ImageView ivShowPro;
        @BindView(R.id.tv_show_pro_number)
        TextView tvShowProNumber;
        @BindView(R.id.tv_show_pro_intro_status)
        TextView tvShowProIntroStatus;
        @BindView(R.id.tv_show_pro_name)
        TextView tvShowProName;
        @BindView(R.id.tv_show_istop)
        TextView tvShowIstop;
        @BindView(R.id.tv_show_pro_price)
        TextView tvShowProPrice;
        @BindView(R.id.tv_show_pro_price_old)
        TextView tvShowProPriceOld;
        @BindView(R.id.btn_show_pro_intro)
        ImageView btnShowProIntro;

        ShowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * biu and show come from the hide style's two buttons and receive the tapped view. startIntro
     * comes from the show style's intro button.
     */
    public interface LiveProClick {
        void biu(View vi, int postion);

        void show(View vi, int postion);

        void startIntro(int postion);
    }
}
