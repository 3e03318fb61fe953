package com.quaviren.wsc.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks its listener to refresh when pulled down at its top and to load more when
 * scrolled to its end. It draws no refresh header, so the header's styles and arrow are not used.
 */
public class XRecyclerView extends RecyclerView {
    private static final float PULL_DISTANCE = 150;

    private LoadingListener loadingListener;
    private float downY = -1;
    private boolean loading;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLaodingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    public void refreshComplete() {
        loading = false;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = canScrollVertically(-1) ? -1 : e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && downY >= 0 && e.getY() - downY > PULL_DISTANCE
                && !loading && loadingListener != null) {
            loading = true;
            loadingListener.onRefresh();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && !canScrollVertically(1) && canScrollVertically(-1)
                && !loading && loadingListener != null) {
            loading = true;
            loadingListener.onLoadMore();
        }
    }
}
