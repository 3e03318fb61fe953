package com.quaviren.wsc.newhomepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.host.AppHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import shopstub.ShopServer;

/** The history of ended lives, opened as the home menu's 历史直播 does; a row opens that live's data. */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryActivityTest {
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
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        host.settle();
        assertFalse(history.isFinishing());
    }

    private static final String ENDED_TITLE = "冬季新品首发专场";

    private final List<String> pages = new CopyOnWriteArrayList<>();
    private volatile boolean failing;
    private volatile CountDownLatch held;

    /** The server's own list answer with a next page always offered; the pages asked are noted, and it refuses while failing. */
    @SuppressWarnings("unchecked")
    private void paged(String key) {
        ShopServer.Handler real = ((Map<String, ShopServer.Handler>) ReflectionHelpers.getField(host.server, "handlers")).get(key);
        host.server.on(key, r -> {
            pages.add(r.get("page"));
            if (held != null) {
                try {
                    held.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (failing) {
                return ShopServer.fail(1, "网络错误");
            }
            JsonObject answer = JsonParser.parseString(real.handle(r)).getAsJsonObject();
            answer.getAsJsonObject("err_msg").addProperty("next_page", true);
            return answer.toString();
        });
    }

    private SmartRefreshLayout openPaged() {
        host.loginAs("13800000002");
        paged("store_user/get_live_list");
        ARouter.getInstance().build("/app/activity_livehistory").navigation();
        host.settle();
        return (SmartRefreshLayout) host.find("refresh_layout");
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        SmartRefreshLayout refresh = openPaged();
        failing = true;
        refresh.autoLoadMore();
        host.settle();
        failing = false;
        refresh.autoLoadMore();
        host.settle();
        assertEquals(List.of("1", "2", "2"), pages);
    }

    @Test
    public void aListArrivingAfterTheScreenClosedIsDropped() {
        SmartRefreshLayout refresh = openPaged();
        Activity history = host.current();
        held = new CountDownLatch(1);
        // the server answers the refresh only once the screen is gone
        new Thread(() -> {
            try {
                for (int i = 0; i < 500 && !history.isDestroyed(); i++) {
                    Thread.sleep(10);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            held.countDown();
        }).start();
        refresh.autoRefresh();
        history.finish();
        host.settle();
        assertTrue(history.isDestroyed());
        assertEquals(List.of("1", "1"), pages);
    }
}
