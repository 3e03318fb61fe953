/*
 * Robolectric tests of the live-history screen, opened by its ARouter path and checked against the
 * AppHost fake server. Each test logs in as the same anchor account and calls settle() after
 * navigating, before it reads the screen. The last two tests page the get_live_list call through
 * openPaged(). They expect host.pages to hold the page numbers requested, in order: one checks the
 * retry after a failed load-more, and one checks that an answer arriving after the screen closed
 * is dropped.
 */
package com.quaviren.wsc.newhomepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.host.AppHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The history of ended lives, opened as the home menu's 历史直播 does; a row opens that live's data. */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryActivityTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own host and none of
     * its state carries over.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void listsEndedLivesAndARowOpensItsData() {
        host.loginAs("13800000002");
        ARouter.getInstance().build("/app/activity_livehistory").navigation();
        host.settle();
        assertEquals("LiveHistoryActivity", host.current().getClass().getSimpleName());
        String screen = host.show(null);
        assertTrue(screen, screen.contains("历史直播") && screen.contains(ENDED_TITLE));

        host.click(ENDED_TITLE);
        assertEquals("LiveDataActivity", host.current().getClass().getSimpleName());
        assertTrue(host.show(null).contains("直播标题: " + ENDED_TITLE));
    }

    @Test
    public void aVolumeKeyLeavesTheHistoryOpen() {
        host.loginAs("13800000002");
        ARouter.getInstance().build("/app/activity_livehistory").navigation();
        host.settle();
        Activity history = host.current();
        // Both a down and an up event are sent, as a real key press delivers them, and the test
        // expects neither to finish the screen.
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        host.settle();
        assertFalse(history.isFinishing());
    }

    private static final String ENDED_TITLE = "冬季新品首发专场";

    /**
     * The paging is set up before navigating, so the screen's first load is already recorded as
     * page 1.
     */
    private SmartRefreshLayout openPaged() {
        host.loginAs("13800000002");
        host.paged("store_user/get_live_list");
        ARouter.getInstance().build("/app/activity_livehistory").navigation();
        host.settle();
        return (SmartRefreshLayout) host.find("refresh_layout");
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        SmartRefreshLayout refresh = openPaged();
        // With failing set, this load-more is answered with an error.
        host.failing = true;
        refresh.autoLoadMore();
        host.settle();
        host.failing = false;
        refresh.autoLoadMore();
        host.settle();
        // The expected list is the first load (1), the failed load-more (2) and its retry (2). A
        // failed page must not move the next page number on.
        assertEquals(List.of("1", "2", "2"), host.pages);
    }

    @Test
    public void aListArrivingAfterTheScreenClosedIsDropped() {
        SmartRefreshLayout refresh = openPaged();
        Activity history = host.current();
        // The test expects the host to hold the server's answer until this latch opens. The thread
        // below opens it once the activity is destroyed, or after at most about five seconds (500
        // × 10 ms).
        host.held = new CountDownLatch(1);
        // the server answers the refresh only once the screen is gone
        new Thread(() -> {
            try {
                for (int i = 0; i < 500 && !history.isDestroyed(); i++) {
                    Thread.sleep(10);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            host.held.countDown();
        }).start();
        // The refresh starts and the screen is finished before anything settles, so the refresh's
        // answer can only arrive after destruction.
        refresh.autoRefresh();
        history.finish();
        host.settle();
        assertTrue(history.isDestroyed());
        // Page 1 is asked twice: once by the first load and once by the refresh. The late answer
        // is delivered during settle(), which must not throw.
        assertEquals(List.of("1", "1"), host.pages);
    }
}
