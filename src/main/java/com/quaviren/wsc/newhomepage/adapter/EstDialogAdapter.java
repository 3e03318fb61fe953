/*
 * Lists SKU rows read-only, showing the name, the quantity and a price prefixed with the yuan
 * sign. Clicks on each row's image are reported through a callback with the row's position. The
 * listener may be set before or after binding, because each click reads the current field; with no
 * listener set, a click does nothing.
 */
package com.quaviren.wsc.newhomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.ProList;

import java.util.List;

public class EstDialogAdapter extends RecyclerView.Adapter<EstDialogAdapter.MyViewHolder> {
    private Context context;

    private List<ProList.ErrMsgBean.DataBean.SkuDataBean> list;

    /**
     * Holds only the most recently inflated row.
     */
    private View itemView;

    /**
     * Read when a click happens, not when the row is bound.
     */
    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public EstDialogAdapter(Context context, List<ProList.ErrMsgBean.DataBean.SkuDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_dialog_est, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.pro_name.setText(list.get(position).getName());
        holder.pro_num.setText(list.get(position).getQuantity());
        holder.pro_price.setText("¥" + list.get(position).getPrice());

        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position it was last bound to.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackListener != null) {
                    callBackListener.callBack(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView pro_name, pro_num, pro_price;
        ImageView imageView;


        public MyViewHolder(View itemView) {
            super(itemView);
            pro_name = itemView.findViewById(R.id.pro_name);
            imageView = itemView.findViewById(R.id.image_);
            pro_num = itemView.findViewById(R.id.pro_num);
            pro_price = itemView.findViewById(R.id.pro_price);
        }
    }

    public interface onCallBackListener {
        /**
         * Receives the position captured when the clicked row was bound.
         */
        void callBack(int position);
    }
}
