/*
 * A two-level category picker drawn into one LinearLayout. setData stores the list and draws the
 * first level. Tapping a first-level row redraws the same layout with that category's children.
 * Every final choice goes through select to the ISelectCategory listener. Rows are inflated with
 * the context given to setData, so setData must run before anything is drawn.
 */
package com.quaviren.wsc.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.entity.LiveProCatBean;

import java.util.List;

/**
 * Drop-down of the shelf's categories: the first-level ones, and after a tap on one its second-level
 * ones. Reports (first-level id, second-level id, label), "-1" standing for all.
 */
public class LiveProManagerCatagrayPopupWindow extends PopupWindow {
    private final LinearLayout list;
    private Context context;
    private List<LiveProCatBean.CategoryListBean> categories;
    private ISelectCategory iSelectCategory;

    public interface ISelectCategory {
        void onSelect(String fid, String cid, String msg);
    }

    public LiveProManagerCatagrayPopupWindow(Context context) {
        // The window takes focus (last argument true) and spans the full width, but is only as
        // tall as its rows.
        super(LayoutInflater.from(context).inflate(R.layout.popuwin_pro_options, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Together with the transparent background set above, this lets a tap outside close the
        // drop-down.
        setOutsideTouchable(true);
        list = getContentView().findViewById(R.id.ll_options);
    }

    public void setiSelectCategory(ISelectCategory iSelectCategory) {
        this.iSelectCategory = iSelectCategory;
    }

    /**
     * categories must not be null, because showFirstLevel loops over it at once.
     */
    public void setData(Context context, List<LiveProCatBean.CategoryListBean> categories) {
        this.context = context;
        this.categories = categories;
        showFirstLevel();
    }

    private void showFirstLevel() {
        list.removeAllViews();
        addRow("全部分类", () -> select("-1", "-1", "全部分类"));
        for (LiveProCatBean.CategoryListBean first : categories) {
            addRow(first.getCat_name(), () -> {
                list.removeAllViews();
                // The first second-level row picks the whole first-level category, with "-1" as
                // the second-level id and the category's own name as the label.
                addRow("全部" + first.getCat_name(), () -> select(first.getCat_id(), "-1", first.getCat_name()));
                // A first-level category with no son list shows only that one row.
                if (first.getSon() != null) {
                    for (LiveProCatBean.CategoryListBean second : first.getSon()) {
                        addRow(second.getCat_name(), () -> select(first.getCat_id(), second.getCat_id(), second.getCat_name()));
                    }
                }
            });
        }
    }

    /** Reports the choice and goes back to the first level for the next opening. */
    private void select(String fid, String cid, String msg) {
        if (iSelectCategory != null) iSelectCategory.onSelect(fid, cid, msg);
        // Redrawing the first level here means a later opening never starts inside a sub-list.
        showFirstLevel();
    }

    private void addRow(String label, Runnable onTap) {
        TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_pro_option, list, false);
        row.setText(label);
        row.setOnClickListener(v -> onTap.run());
        list.addView(row);
    }
}
