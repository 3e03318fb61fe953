/*
 * Shows a list of assistant menu entries as rows, each with an icon and a label, and reports the
 * menu id of a tapped row to an optional listener. The list is set in the constructor or replaced
 * later through setList, which redraws every row. The listener must be set before rows are bound,
 * since binding only attaches click handling when one is present.
 */
package com.quaviren.wsc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.live.LiveAssistantMenu;
import com.quaviren.wsc.utils.circular.CircularImage;

import java.util.List;

public class LiveAssistantMenuRvAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LiveCouponRvAdap";
    private List<LiveAssistantMenu> list;
    private IMenuId itemClick;

    public LiveAssistantMenuRvAdap(List<LiveAssistantMenu> list) {
        this.list = list;
    }

    public void setItemClick(IMenuId itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<LiveAssistantMenu> list) {
        this.list = list;
        // Redraws all rows because the whole list is swapped at once.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_menu, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty view instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LiveAssistantMenu menu = list.get(position);
        // Rows bound while no listener is set get no click handler, and setting one later does not
        // reach them until they are bound again.
        if (itemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.getMenuId(menu.getMenu_id());
                }
            });
        }

       if(holder instanceof ViewHolder){
           ViewHolder viewHolder = (ViewHolder) holder;
           viewHolder.ivAssistantMenu.setImageResource(menu.getMenu_resId());
           viewHolder.tvAssistantMenuText.setText(menu.getMenu_text());
       }
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_assistant_menu)
        CircularImage ivAssistantMenu;
        @BindView(R.id.tv_assistant_menu_text)
        TextView tvAssistantMenuText;

        ViewHolder(View view){
            super(view);
            // Fills the annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this,view);
        }

    }

    public interface IMenuId{
        public void getMenuId(int menuId);
    }
}
