// Stand-in for RewardLayout (not served): a LinearLayout of gift rows. put() works at once on the
// calling (main) thread; a row leaves when its gift's stay time has passed without a new send.
package com.zhangyf.gift;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.zhangyf.gift.bean.GiftIdentify;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RewardLayout extends LinearLayout {

    /** Fills and animates the gift rows; T is the app's gift type. */
    public interface GiftAdapter<T extends GiftIdentify> {

        /** Fills a newly inflated row for bean and returns the row to show. */
        View onInit(View view, T bean);

        /** Shows a combo: latest is a new send of the gift old that row view already shows. */
        View onUpdate(View view, T old, T latest);

        /** A row has been removed. */
        void onKickEnd(T bean);

        /** A gift's stay time has passed without a new send. */
        void onComboEnd(T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T existing, T incoming);

        T generateBean(T bean);
    }

    private int maxGift = 1;
    /** The row layout, from the XML attribute gift_item_layout. */
    private final int itemLayout;
    private GiftAdapter adapter;
    private final List<GiftIdentify> beans = new ArrayList<>();
    private final List<View> rows = new ArrayList<>();
    private boolean paused;
    private final Runnable expire = this::removeExpired;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int layout = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("gift_item_layout".equals(attrs.getAttributeName(i))) {
                layout = attrs.getAttributeResourceValue(i, 0);
            }
        }
        itemLayout = layout;
    }

    public void setMaxGift(int maxGift) {
        this.maxGift = maxGift;
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    /** Adds bean to the row of the same gift, or shows it in a new row (the oldest row leaves when full). */
    public void put(GiftIdentify bean) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < beans.size(); i++) {
            GiftIdentify old = beans.get(i);
            if (adapter.checkUnique(old, bean)) {
                adapter.onUpdate(rows.get(i), old, bean);
                old.setTheLatestRefreshTime(now);
                scheduleExpiry();
                return;
            }
        }
        if (beans.size() >= maxGift) {
            kick(0);
        }
        GiftIdentify shown = adapter.generateBean(bean);
        View row = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
        row = adapter.onInit(row, shown);
        shown.setTheLatestRefreshTime(now);
        beans.add(shown);
        rows.add(row);
        addView(row);
        adapter.addAnim(row);
        scheduleExpiry();
    }

    public void onResume() {
        paused = false;
        scheduleExpiry();
    }

    public void onPause() {
        paused = true;
        removeCallbacks(expire);
    }

    /** Removes every row and stops the timer. */
    public void onDestroy() {
        removeCallbacks(expire);
        beans.clear();
        rows.clear();
        removeAllViews();
    }

    private void kick(int index) {
        GiftIdentify bean = beans.remove(index);
        removeView(rows.remove(index));
        adapter.onKickEnd(bean);
    }

    /** Runs removeExpired when the first shown gift's stay time ends. */
    private void scheduleExpiry() {
        removeCallbacks(expire);
        if (paused || beans.isEmpty()) {
            return;
        }
        long first = Long.MAX_VALUE;
        for (GiftIdentify bean : beans) {
            first = Math.min(first, bean.getTheLatestRefreshTime() + bean.getTheGiftStay());
        }
        postDelayed(expire, Math.max(0, first - SystemClock.uptimeMillis()));
    }

    /** Plays the out animation on each row whose gift's stay has ended, then removes the row. */
    private void removeExpired() {
        long now = SystemClock.uptimeMillis();
        for (int i = beans.size() - 1; i >= 0; i--) {
            GiftIdentify bean = beans.get(i);
            if (now - bean.getTheLatestRefreshTime() >= bean.getTheGiftStay()) {
                adapter.onComboEnd(bean);
                View row = rows.get(i);
                AnimationSet out = adapter.outAnim();
                row.startAnimation(out);
                beans.remove(i);
                rows.remove(i);
                postDelayed(() -> {
                    removeView(row);
                    adapter.onKickEnd(bean);
                }, out.getDuration());
            }
        }
        scheduleExpiry();
    }
}
