/*
 * Robolectric tests of the recorded-replay screen, opened by its ARouter path. One test checks the
 * list and the storage counts, then deletes a replay after the confirm and checks both the fake
 * server's record_replays and the screen. The other replaces get_record_replay with a handler that
 * fails on its second call, to check that a failed load-more asks for the same page again.
 */
package com.quaviren.wsc.newhomepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.wsc.host.AppHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** The recorded replays, opened as the home menu's 录播回放 does: list, and delete after a confirm. */
@RunWith(RobolectricTestRunner.class)
public class RecordRePlayActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void listsTheReplaysAndDeletesOneAfterConfirming() {
        host.loginAs("13800000002");
        ARouter.getInstance().build("/app/recordreplay_activity").navigation();
        host.settle();
        assertEquals("RecordRePlayActivity", host.current().getClass().getSimpleName());
        String screen = host.show(null);
        assertTrue(screen, screen.contains("冬季新品首发专场\n录制时间: 2026-12-10 20:00 - 2026-12-10 21:30"));
        assertTrue(screen.contains("冬季新品首发专场（下半场）"));
        assertTrue(screen.contains("10个\n可存储\n2个"));

        // Delete first asks for confirmation. Only 确定 sends the request.
        host.click("删除");
        host.click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.server.data.getAsJsonArray("record_replays").size());
        screen = host.show(null);
        assertFalse(screen.contains("录制时间: 2026-12-10 20:00"));
        // After the delete, the count shown must follow the one record left on the server.
        assertTrue(screen.contains("1个"));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        host.loginAs("13800000002");
        // A thread-safe list, so the handler can add from whichever thread the fake server answers
        // on while the test reads it.
        List<String> asked = new CopyOnWriteArrayList<>();
        host.server.on("store_user/get_record_replay", r -> {
            asked.add(r.get("page"));
            // The second request is the first load-more (page 2), and it fails. The first load and
            // the retry succeed.
            if (asked.size() == 2) {
                return ShopServer.fail(1, "网络不稳定");
            }
            JsonObject row = new JsonObject();
            row.addProperty("title", "第" + r.get("page") + "页录播");
            JsonArray list = new JsonArray();
            list.add(row);
            JsonObject msg = new JsonObject();
            // next_page true tells the screen that more pages exist, so load-more keeps asking.
            msg.addProperty("next_page", true);
            msg.add("list", list);
            return ShopServer.ok(msg);
        });
        ARouter.getInstance().build("/app/recordreplay_activity").navigation();
        host.settle();
        SmartRefreshLayout layout = (SmartRefreshLayout) host.find("smartrefreshlayout");
        layout.autoLoadMore();
        host.settle();
        layout.autoLoadMore();
        host.settle();
        // Page 1, the failed page 2, then page 2 again. The retried page's row must be on screen.
        assertEquals(List.of("1", "2", "2"), asked);
        assertTrue(host.show(null).contains("第2页录播"));
    }
}
