/*
 * ScrollView that reports two events to an OnMyScrollListener: a top-fade scale while scrolling,
 * and reaching the bottom during an upward drag. onScrollChanged records scrollY, which
 * onTouchEvent then compares against the child's height. isLoading limits the bottom event to once
 * per gesture and is cleared on ACTION_UP.
 */
package com.quaviren.wsc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnMyScrollListener onScrollListener;
    /**
     * Last offset captured in onScrollChanged; read by the bottom check in onTouchEvent.
     */
    private int scrollY;
    private AdapterView<?> mAdapterView;
    // down事件的点坐标
    int mLastMotionY = -1;
    int mLastMotionX = -1;
    private int height;
    private boolean isLoading = false;
    private int MeasureHeight;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    private void initData() {
        getChildCount();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastMotionY = (int) ev.getRawY(); // 记录点击起始点的坐标
                mLastMotionX = (int) ev.getRawX(); // 记录点击起始点的坐标
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaY = y - this.mLastMotionY; // 手指上画ScrollView滚动条向下移动
                int deltaX = x - this.mLastMotionX; // 手指右画ScrollView滚动条向左移动
                // isOnSpecialView returns false here, so unless a subclass overrides it, every
                // move falls through to the normal interception.
                if (isOnSpecialView(deltaX, deltaY)) {
                    return false;
                }
            }

        }
        return super.onInterceptTouchEvent(ev);

    }

    /**
     * Hook for subclasses: returning true stops this view from intercepting that move, so a child
     * can take it.
     */
    public boolean isOnSpecialView(int deltaX, int deltaY) {

        return false;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollY = getScrollY();
        int top = t < 0 ? 0 : t;
        // Only even offsets notify, which halves the calls. Scale is the offset over 150, capped
        // at 1: t = 90 gives 0.6, and t = 300 gives 1.0. No report is made while getScrollY() is
        // 0.
        if (t % 2 == 0) {
            if (onScrollListener != null) {
                double scale = top / 150.0;
                if (scale > 1) {
                    scale = 1;
                }
                if (scrollY != 0) {
                    onScrollListener.onScrollnearTop(scale);
                }
            }
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:// 当手指按下时记录一下纵坐标的即可
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 已滚动到底部且手指继续上滑时，触发加载更多
                int deltaY = y - this.mLastMotionY; // 手指上画ScrollView滚动条向下移动
                height = getHeight();
                MeasureHeight = getChildAt(0).getMeasuredHeight();
                // Bottom means scrollY plus the view height exactly equals the child's measured
                // height, and deltaY < 0 means the finger moved up since the last event. The view
                // must have its child here. Example: height 800, child 2000 and scrollY 1200 with
                // an upward move fires the callback.
                if ((scrollY + height == MeasureHeight) && (deltaY < 0)) {
                    //加载更多
                    if (isLoading != true) {
                        Log.e("bottom", "------");
                        isLoading = true;
                        if (onScrollListener != null) {
                            onScrollListener.onScrolltoBottom();
                        }
                    }
                }
                // Updated on every move, so deltaY compares consecutive events, not the drag
                // start.
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Clearing isLoading here allows the next gesture to fire onScrolltoBottom again.
                mLastMotionY = 0;
                isLoading = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnMyScrollListener listener) {
        onScrollListener = listener;
    }

    public interface OnMyScrollListener {
        void onScrolltoBottom();

        void onScrollnearTop(double scale);
    }

}
