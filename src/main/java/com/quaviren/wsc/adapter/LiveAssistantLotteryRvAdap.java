/*
 * Renders one tab of lotteries, each row with a single action button whose label and callback
 * depend on the tab's status. setList swaps the rows and the status together and redraws, so all
 * rows share one status. A tap on the action passes the row's current adapter position to the
 * listener set through setLiveProClick: start for status 0, end for status 1, and the winners view
 * for any other status.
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
import com.quaviren.wsc.entity.live.LiveLotteryListBean;

import java.util.List;

/**
 * The lottery panel's list: one tab's lotteries with the action of that tab (start, end, winners).
 */
public class LiveAssistantLotteryRvAdap extends RecyclerView.Adapter<LiveAssistantLotteryRvAdap.Holder> {

    public interface LiveLotteryClick {
        void startSend(int position);

        void finishSend(int position);

        void goWinningDetail(int position);
    }

    private List<LiveLotteryListBean.ListBean> list;
    private final Context context;
    /**
     * Starts at 0, so rows shown before any setList call offer the start action.
     */
    private int status;
    private LiveLotteryClick lotteryClick;

    public LiveAssistantLotteryRvAdap(List<LiveLotteryListBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /** status 0 not started, 1 running, 2 finished. */
    public void setList(List<LiveLotteryListBean.ListBean> list, int status) {
        this.list = list;
        this.status = status;
        notifyDataSetChanged();
    }

    public void setLiveProClick(LiveLotteryClick lotteryClick) {
        this.lotteryClick = lotteryClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_live_lottery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LiveLotteryListBean.ListBean item = list.get(position);
        holder.name.setText(item.getName());
        // A missing rack or peo_num is passed as an empty string, so the format string still gets
        // both of its arguments.
        holder.info.setText(context.getString(R.string.room_lottery_info, item.getRack() == null ? "" : item.getRack(),
                item.getPeo_num() == null ? "" : item.getPeo_num()));
        // Status 0 and 1 have their own labels; every other value, 2 included, shows the winners
        // label.
        holder.action.setText(status == 0 ? R.string.room_lottery_start : status == 1 ? R.string.room_lottery_end : R.string.room_lottery_winners);
        holder.action.setOnClickListener(v -> {
            // Without a listener a tap does nothing.
            if (lotteryClick == null) {
                return;
            }
            // Read at tap time rather than bind time, so the index passed on matches the row's
            // current place in the list.
            int pos = holder.getAdapterPosition();
            if (status == 0) {
                lotteryClick.startSend(pos);
            } else if (status == 1) {
                lotteryClick.finishSend(pos);
            } else {
                lotteryClick.goWinningDetail(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, info, action;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_lottery_name);
            info = itemView.findViewById(R.id.tv_lottery_info);
            action = itemView.findViewById(R.id.tv_lottery_action);
        }
    }
}
