/*
 * Binds a list of store entries into rows that show a name, a phone number and a joined address,
 * and marks at most one row as selected with a check image. The selected index is kept in
 * addressPosition. SetSelect writes it and getSelect reads it back. Every row's click goes through
 * its ViewHolder to the single OnEventClick callback with that row's adapter position, and the
 * caller decides what to select.
 */
package com.quaviren.wsc.adapter.offline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.offline.StorePyhsical;

import java.util.List;

public class StorePyhsicalAdapter extends RecyclerView.Adapter<StorePyhsicalAdapter.ViewHolder> {

    private List<StorePyhsical.StorePhysicalListBean> data;
    /**
     * -1 matches no adapter position, so an adapter built with the two-argument constructor shows
     * no select mark until SetSelect is called.
     */
    private int addressPosition = -1;
    private OnEventClick onEventClick;

    public StorePyhsicalAdapter(int addressPosition, List<StorePyhsical.StorePhysicalListBean> data, OnEventClick onEventClick) {
        this.data = data;
        this.addressPosition = addressPosition;
        this.onEventClick = onEventClick;
    }

    public StorePyhsicalAdapter(List<StorePyhsical.StorePhysicalListBean> data, OnEventClick onEventClick) {
        this.data = data;
        this.onEventClick = onEventClick;
    }

    /**
     * Only stores the index. Rows already on screen keep their old mark until they are bound
     * again.
     */
    public void SetSelect(int addressPosition) {
        this.addressPosition = addressPosition;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder gets the same callback given to the constructor. attachToRoot is false so
        // the RecyclerView can add the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_item_address, parent, false), onEventClick);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (data != null && position <= data.size()) {
            holder.tv_name.setText(data.get(position).getName());
            holder.tv_phone.setText(data.get(position).getPhone());
            // The four parts are concatenated with no separator, e.g. "P" + "C" + "D" + "12 Road"
            // shows "PCD12 Road".
            holder.tv_address.setText(data.get(position).getProvince_txt() + data.get(position).getCity_txt() + data.get(position).getCounty_txt() + data.get(position).getAddress());
            // Both branches are needed because holders are recycled, and a reused row must lose a
            // mark left from an earlier position. INVISIBLE keeps the image's space, so selected
            // and unselected rows have the same layout.
            if (position == addressPosition) {
                holder.iv_select.setVisibility(View.VISIBLE);
            } else {
                holder.iv_select.setVisibility(View.INVISIBLE);
            }
        }
    }

    public int getSelect() {
        return addressPosition;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_address;
        private ImageView iv_select;

        public OnEventClick eventClick;

        public ViewHolder(@NonNull View itemView, OnEventClick eventClick) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_select = itemView.findViewById(R.id.iv_select);
            itemView.setOnClickListener(this);
            this.eventClick = eventClick;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout, and that value is passed on as is.
            if (eventClick != null) {
                eventClick.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * An abstract class rather than an interface, so callers supply it as an anonymous subclass
     * with onItemClick.
     */
    public static abstract class OnEventClick {
        public abstract void onItemClick(int position);

    }
}
