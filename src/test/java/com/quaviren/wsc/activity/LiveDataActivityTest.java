/*
 * Robolectric tests of the statistics screen for finished live 3, opened through Router.goLiveData
 * after logging in as the anchor phone. One test checks the figures, coupon line and draw line the
 * server data yields. The other two feed an empty reply or clear Constant.user_type, and check
 * only that LiveDataActivity is still on top.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.Router;
import com.quaviren.wsc.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopstub.ShopServer;

/** A finished live's statistics, opened as a live's row menu or the finished live room does. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void showsAFinishedLivesFiguresCouponsAndDraws() {
        host.loginAs("13800000002");
        new Router(host.current()).goLiveData("3");
        host.settle();
        assertEquals("LiveDataActivity", host.current().getClass().getSimpleName());
        String screen = host.show(null);
        for (String shown : new String[]{"直播数据", "1286", "342", "5120", "57", "860", "金豆", "3265.50",
                "关注立减5元 ¥5", "领取 36 / 使用 12", "评论抽好礼", "96"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
    }

    @Test
    public void aReplyWithoutItsLiveLeavesTheScreenOpen() {
        host.loginAs("13800000002");
        // A successful reply holding an empty object, so the screen gets no live record to show.
        host.server.on("store_user/get_live_data", r -> ShopServer.ok(new JsonObject()));
        new Router(host.current()).goLiveData("3");
        host.settle();
        assertEquals("LiveDataActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void rowsTappedWithoutAUserTypeOpenNothing() {
        host.loginAs("13800000002");
        // Clears the static user type after login; tapping the order and listing rows must then
        // leave this screen on top.
        Constant.user_type = null;
        new Router(host.current()).goLiveData("3");
        host.settle();
        host.click("ll_tv_live_xiadan_num");
        host.click("ll_tv_live_shangjia");
        assertEquals("LiveDataActivity", host.current().getClass().getSimpleName());
    }
}
