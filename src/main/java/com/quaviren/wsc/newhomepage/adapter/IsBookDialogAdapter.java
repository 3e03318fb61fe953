/*
 * Binds a list of SKU rows for a booking dialog and writes every edit straight back into the
 * matching list entry. Each row shows a name and two editable fields, quantity and price.
 * Constant.cancle chooses which pair of entry fields is used: when it is 0 the rows show and
 * update canbuy_num and canbuy_price, otherwise quantity and price. The caller reads the edited
 * values back through getList, which returns the same list passed to the constructor, so edits are
 * visible there without any copy step.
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
import com.quaviren.wsc.entity.PtInfo;

import java.util.List;

public class IsBookDialogAdapter extends RecyclerView.Adapter<IsBookDialogAdapter.MyViewHolder> {
    private Context context;
    private View itemView;
    /**
     * Shared with the caller; the watchers set fields on its entries in place, and getList hands
     * back this same reference.
     */
    private List<PtInfo.ErrMsgBean.SkuDataBean> list;

    public IsBookDialogAdapter(Context context,List<PtInfo.ErrMsgBean.SkuDataBean> list) {
        this.context = context;
        this.list = list;
    }
    public List<PtInfo.ErrMsgBean.SkuDataBean> getList() {
        return this.list;
    }

    @Override
    public IsBookDialogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          itemView = LayoutInflater.from(context).inflate(R.layout.item_dialog_booking, parent, false);

        return new IsBookDialogAdapter.MyViewHolder(itemView);

    }



    @Override
    public void onBindViewHolder(final IsBookDialogAdapter.MyViewHolder holder, int position) {

        // The watchers of the position this holder showed before go first, so setText below and
        // later edits write only to this position.
        holder.pro_num.removeTextChangedListener(holder.numWatcher);
        holder.pro_price.removeTextChangedListener(holder.priceWatcher);
        holder.pro_name.setText(list.get(position).getName());
        // Picks the field pair to display; the watchers below test the same flag so edits go to
        // the pair that was shown.
        if (Constant.cancle ==0){
            holder.pro_num.setText(list.get(position).getCanbuy_num());
            holder.pro_price.setText(list.get(position).getCanbuy_price());
        }else {
            holder.pro_num.setText(list.get(position).getQuantity());
            holder.pro_price.setText(list.get(position).getPrice());
        }
        // The watcher is kept in the holder so the next bind of this holder can remove it, and it
        // is attached only after setText so filling the field does not write the loaded value
        // back. Each keystroke stores the whole current text, so typing 12 writes 1 and then 12 to
        // the entry.
        holder.pro_num.addTextChangedListener(holder.numWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged", "onTextChanged: "+s+start+before+count );
                if (Constant.cancle ==0){
                    list.get(position).setCanbuy_num(s.toString());
                }else {
                    list.get(position).setQuantity(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("editable", "onTextChanged: "+s.toString() );
            }

        });
        // Same pattern as the quantity watcher, writing the price text to canbuy_price or price
        // depending on Constant.cancle.
        holder.pro_price.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged", "onTextChanged: "+s+start+before+count );
                if (Constant.cancle ==0){
                    list.get(position).setCanbuy_price(s.toString());
                }else {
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
        EditText pro_num;
        EditText pro_price;
        /**
         * Remembered per holder so onBindViewHolder can detach the watchers of the previous
         * binding before the views are reused.
         */
        TextWatcher numWatcher, priceWatcher;

        public MyViewHolder(View view) {
            super(view);
            pro_name = view.findViewById(R.id.pro_name);
            pro_num = view.findViewById(R.id.pro_num);
            pro_price = view.findViewById(R.id.pro_price);
        }
    }
}
