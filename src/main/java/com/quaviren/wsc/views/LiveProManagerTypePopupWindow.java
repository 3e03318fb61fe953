package com.quaviren.wsc.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaviren.wsc.R;

/**
 * Drop-down of the shelf's commission types: "" all, "0" goods with an estimated profit, "1" goods
 * the anchor prices. A tap reports the type and its label.
 */
public class LiveProManagerTypePopupWindow extends PopupWindow {
    private ISelectType iSelectType;

    public interface ISelectType {
        void onSelect(String type, String msg);
    }

    /** showAll adds the "all types" choice. */
    public LiveProManagerTypePopupWindow(Activity activity, boolean showAll) {
        this(activity, showAll ? new String[][]{{"", "全部类型"}, {"0", "预估收益商品"}, {"1", "自主提价商品"}}
                : new String[][]{{"0", "预估收益商品"}, {"1", "自主提价商品"}});
    }

    /** One row per {value, label}. */
    LiveProManagerTypePopupWindow(Activity activity, String[][] options) {
        super(LayoutInflater.from(activity).inflate(R.layout.popuwin_pro_options, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        LinearLayout list = getContentView().findViewById(R.id.ll_options);
        for (String[] option : options) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_pro_option, list, false);
            row.setText(option[1]);
            row.setOnClickListener(v -> {
                if (iSelectType != null) iSelectType.onSelect(option[0], option[1]);
            });
            list.addView(row);
        }
    }

    public void setiSelectType(ISelectType iSelectType) {
        this.iSelectType = iSelectType;
    }
}
