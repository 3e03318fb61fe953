/*
 * ListView that expands to its full content height for use inside a scroll container, and always
 * uses a transparent cache color hint.
 */
package com.quaviren.wsc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.quaviren.wsc.R;

public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Whatever color a caller passes, including one from XML, is discarded in favor of the
     * transparent resource.
     */
    @Override
    public void setCacheColorHint(int color) {
        //始终使用透明的缓存颜色
        super.setCacheColorHint(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度展开，显示全部子项
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Measures with an AT_MOST spec at the largest size a MeasureSpec can encode, so every row
        // is laid out. If that throws, the stack trace is printed and the parent's original height
        // spec is used instead.
        try {
            super.onMeasure(widthMeasureSpec, expandSpec);
        } catch (Exception e) {
            // 捕获异常，调用父类方法
            e.printStackTrace();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
