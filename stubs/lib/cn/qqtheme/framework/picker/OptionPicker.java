// Stand-in for AndroidPicker 1.5 (not served): a plain dialog listing the items under the title;
// a tap reports the item and closes the dialog. The look settings are accepted and not applied.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OptionPicker {

    public interface OnOptionPickListener {

        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] items;
    private CharSequence titleText;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(titleText);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // A single tap picks and closes here, with no confirm step. The library's picker scrolls a
        // wheel and reports the pick only when its submit button is pressed.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onOptionPicked(position, items[position]);
            }
            dialog.dismiss();
        });
        dialog.setContentView(list);
        dialog.show();
    }

    public void setOffset(int offset) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(int size) {
    }

    public void setTitleTextColor(int color) {
    }

    public void setHeight(int height) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setDividerColor(int color) {
    }

    public void setDividerRatio(float ratio) {
    }

    public void setCancelTextSize(int size) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setSubmitTextSize(int size) {
    }

    public void setTitleTextSize(int size) {
    }

    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setTopLineColor(int color) {
    }

    public void setTopHeight(int height) {
    }
}
