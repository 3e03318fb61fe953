/*
 * GridView that measures its full content height, so it can sit inside a scrolling parent and show
 * every item instead of scrolling itself.
 */
package com.quaviren.wsc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {


    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度展开，显示全部子项
        int expandSpec = MeasureSpec.makeMeasureSpec(
        Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's size bits; AT_MOST
        // lets the grid take as much height as its rows need.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
