/*
 * Shows an editable list of SKU rows (name, quantity, price) and writes every edit straight back
 * into the list items. The global Constant.isCancle flag picks which field pair is read and
 * written: 0 uses the _two quantity and price, and any other value uses the plain ones. Each
 * holder keeps its two current TextWatchers so onBindViewHolder can detach them before rebinding.
 * As a result, the list passed to the constructor ends up holding the edited values.
 */
package com.quaviren.wsc.newhomepage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.entity.ProList;

import java.util.List;

public class BookDialogAdapter extends RecyclerView.Adapter<BookDialogAdapter.MyViewHolder> {
    private Context context;

    /**
     * Not copied: the adapter reads and mutates these same item objects.
     */
    private List<ProList.ErrMsgBean.DataBean.SkuDataBean> list;

    /**
     * Holds only the most recently inflated row.
     */
    private View itemView;


    public BookDialogAdapter(Context context, List<ProList.ErrMsgBean.DataBean.SkuDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_dialog_booking, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The watchers of the position this holder showed before go first, so setText below and
        // later edits write only to this position.
        holder.pro_num.removeTextChangedListener(holder.numWatcher);
        holder.pro_price.removeTextChangedListener(holder.priceWatcher);
        holder.pro_name.setText(list.get(position).getName());
        // The flag is read again inside each watcher when the user edits, so the field written
        // follows the flag's value at that moment.
        if (Constant.isCancle == 0) {
            holder.pro_num.setText(list.get(position).getQuantity_two());
            holder.pro_price.setText(list.get(position).getPrice_two());
        } else {
            holder.pro_num.setText(list.get(position).getQuantity());
            holder.pro_price.setText(list.get(position).getPrice());
        }

        // The watcher is stored on the holder as it is attached, so the next bind of this holder
        // can remove exactly this instance.
        holder.pro_num.addTextChangedListener(holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s carries the full new text, so the item field is replaced with the whole string
                // on every change. For example, typing 12 stores "1" and then "12", and clearing
                // the box stores an empty string.
                Log.e("onTextChanged", "onTextChanged: " + s + start + before + count);
                if (Constant.isCancle == 0) {
                    list.get(position).setQuantity_two(s.toString());
                } else {
                    list.get(position).setQuantity(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("editable", "onTextChanged: " + s.toString());
            }
        });

        holder.pro_price.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged", "onTextChanged: " + s + start + before + count);
                if (Constant.isCancle == 0) {
                    list.get(position).setPrice_two(s.toString());
                } else {
                    list.get(position).setPrice(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView pro_name;
        EditText pro_num, pro_price;
        /**
         * Null until the first bind; afterwards, the watchers currently attached to pro_num and
         * pro_price.
         */
        TextWatcher numWatcher, priceWatcher;


        public MyViewHolder(View itemView) {
            super(itemView);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_num = itemView.findViewById(R.id.pro_num);
            pro_price = itemView.findViewById(R.id.pro_price);
        }
    }
}
