package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.host.AppHost;
import com.quaviren.wsc.plugin.NativePlugin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The remaining screens the code opens, and the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    /** As the Router opens a screen: by class name, with its extras. */
    private Intent screen(String name) {
        return new Intent().setClassName(host.app, "com.quaviren.wsc.activity." + name);
    }

    @Test
    public void plainScreensShowTheirTitleAndValues() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        String[][] screens = {{"ShopManagerActivity", "店铺管理"}, {"ProductManageActivity", "商品管理"}, {"OrderManageActivity", "订单管理"},
                {"CouponActivity", "优惠券"}, {"RewardActivity", "满减券"}, {"PresentActivity", "赠品"}};
        for (String[] s : screens) {
            host.open(screen(s[0]).putExtra("store_id", Constant.store_id));
            assertTrue(host.show(null).contains(s[1] + "\n"));
            assertTrue(host.show(null).contains("store_id: 5"));
        }
        host.open(screen("ProductAddActivity").putExtra("store_id", "5").putExtra("isfrom", "2"));
        assertTrue(host.show(null).contains("添加商品") && host.show(null).contains("isfrom: 2"));
    }

    @Test
    public void anchorSeesItsAssistants() {
        host.loginAs("13800000002");
        host.click("直播助手");
        String shown = host.show(null);
        assertTrue(shown.contains("直播助手") && shown.contains("助理小李"));
    }

    @Test
    public void liveProductsAreListedAndOneIsShown() {
        host.loginAs("13800000002");
        host.open(screen("LiveAssistantActivity").putExtra("liveId", "1").putExtra("isliving", false));
        String shown = host.show(null);
        assertTrue(shown.contains("直播ID: 1 未开播") && shown.contains("玫瑰精华水") && shown.contains("保湿面霜"));
        host.click("展示");
        assertEquals("1", host.server.find("room_products", "product_id", "301").get("is_show").getAsString());
        assertTrue(host.show(null).contains("已展示"));
        host.open(screen("LiveAssistantActivity").putExtra("liveId", "1").putExtra("isliving", true));
        shown = host.show(null);
        assertTrue(shown.contains("直播中") && shown.contains("玫瑰精华水") && !shown.contains("保湿面霜"));
    }

    @Test
    public void liveLotteryScreenAndItsWinners() {
        host.loginAs("13800000002");
        host.open(screen("LiveLotteryActivity").putExtra("liveId", "1"));
        assertTrue(host.show(null).contains("直播ID: 1") && host.show(null).contains("评论抽好礼（未开始）"));
        host.click("评论抽好礼（未开始）");
        assertTrue(host.current() instanceof LiveLotteryDetailActivity);
        String shown = host.show(null);
        assertTrue(shown.contains("中奖详情") && shown.contains("中奖人姓名: 小红"));
    }

    @Test
    public void webPageShowsAndHidesTheWaitPanel() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        Activity page = host.open(screen("CouponActivity"));
        WebView web = new WebView(page);
        web.addJavascriptInterface(new NativePlugin(page, web), NativePlugin.NAME);
        NativePlugin js = (NativePlugin) shadowOf(web).getJavascriptInterface(NativePlugin.NAME);
        js.showWaitPanel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        js.hideWaitPanel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
