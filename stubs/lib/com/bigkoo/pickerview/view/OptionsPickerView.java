// Stand-in for Android-PickerView 4.x (not served): a plain dialog listing the options; a tap
// reports the option's index and closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // A tap picks at once, with no confirm step. The library's picker scrolls a wheel and
            // reports only when its confirm button is pressed.
            listener.onOptionsSelect(position, 0, 0, view);
            dismiss();
        });
        dialog = new Dialog(context);
        dialog.setContentView(list);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
