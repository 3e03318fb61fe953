/*
 * Robolectric tests that drive the app's remaining screens through an AppHost. Each test logs in
 * by phone number and reaches a screen, either by opening it the way the Router does or by
 * clicking visible text. It then checks the screen's text from show(null), or the records the test
 * server holds. The tests cover the plain management screens, the live assistant's product
 * actions, the lottery list and its detail, both showShare overloads, and the NativePlugin wait
 * panel.
 */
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

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The remaining screens the code opens, and the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host and no
     * login or open screen carries over.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so each host is stopped.
        host.stop();
    }

    /** As the Router opens a screen: by class name, with its extras. */
    private Intent screen(String name) {
        // Builds an explicit intent by class name inside the activity package. For example,
        // "CouponActivity" becomes com.quaviren.wsc.activity.CouponActivity in the app's own
        // package.
        return new Intent().setClassName(host.app, "com.quaviren.wsc.activity." + name);
    }

    @Test
    public void plainScreensShowTheirTitleAndValues() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        // Each pair holds a class name and the title expected on that screen. The check appends a
        // newline to the title, so a longer line that only begins with the title does not match.
        String[][] screens = {{"ShopManagerActivity", "店铺管理"}, {"ProductManageActivity", "商品管理"}, {"OrderManageActivity", "订单管理"},
                {"CouponActivity", "优惠券"}, {"RewardActivity", "满减券"}, {"PresentActivity", "赠品"}};
        for (String[] s : screens) {
            // The extra carries whatever Constant.store_id holds after loginAs, and the next
            // assertion expects the screen to show it as 5.
            host.open(screen(s[0]).putExtra("store_id", Constant.store_id));
            // show(null) is called again for each assertion, so each check reads the screen as it
            // is at that moment.
            assertTrue(host.show(null).contains(s[1] + "\n"));
            assertTrue(host.show(null).contains("store_id: 5"));
        }
        // Unlike the loop above, ProductAddActivity gets a literal store id plus isfrom "2", and
        // both the title and that value must appear.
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
    public void theAssistantExplainsAShownProductAndShowsAnother() {
        host.loginAs("13800000003");
        host.click("直播管理");
        // the second row, the live on air: its menu's first item
        host.click("tv_assistant_menu_text#6");
        String shown = host.show(null);
        // While on air, live 1 lists only 玫瑰精华水; 保湿面霜 must not be shown yet.
        assertTrue(shown.contains("直播ID: 1 直播中") && shown.contains("玫瑰精华水") && !shown.contains("保湿面霜"));
        host.click("btn_show_pro_intro");
        // The intro button must set teach_status to 1 on product 301's server record, and the
        // screen then reads 正在讲解.
        assertEquals(1, host.server.find("room_products", "product_id", "301").get("teach_status").getAsInt());
        assertTrue(host.show(null).contains("正在讲解"));
        // Reopening the same live with isliving false shows it as not yet on air and brings 保湿面霜
        // into the list.
        host.open(screen("LiveAssistantActivity").putExtra("liveId", "1").putExtra("isliving", false));
        assertTrue(host.show(null).contains("直播ID: 1 未开播") && host.show(null).contains("保湿面霜"));
        host.click("展示");
        // Clicking 展示 stores is_show "1" on product 302.
        assertEquals("1", host.server.find("room_products", "product_id", "302").get("is_show").getAsString());
        // Once the product is shown, no whole line reading 展示 is left on the screen.
        assertFalse(host.show(null).contains("\n展示\n"));
    }

    @Test
    public void liveLotteryScreenAndItsWinners() {
        host.loginAs("13800000002");
        host.open(screen("LiveLotteryActivity").putExtra("liveId", "1"));
        assertTrue(host.show(null).contains("直播ID: 1") && host.show(null).contains("评论抽好礼（未开始）"));
        host.click("评论抽好礼（未开始）");
        // Clicking the lottery row by its text must move to the detail screen, which lists the
        // winner's name.
        assertTrue(host.current() instanceof LiveLotteryDetailActivity);
        String shown = host.show(null);
        assertTrue(shown.contains("中奖详情") && shown.contains("中奖人姓名: 小红"));
    }

    @Test
    public void aLinkIsSharedWithItsOwnOrASeparateTitleLink() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        BABaseActivity page = (BABaseActivity) host.open(screen("CouponActivity"));
        // In the five-argument form, the single link fills both titleUrl and siteUrl. The expected
        // string follows the order title, text, imageUrl, titleUrl, siteUrl, so it reads "鲜果时光
        // 年货礼盒 …/a.png …/live/4 …/live/4".
        page.showShare(page, "鲜果时光", "年货礼盒", "https://shop.test/live/4", "https://shop.test/a.png");
        // The panel is read back from the static lastShown field, so only the most recent
        // showShare call can be checked.
        OnekeyShare panel = OnekeyShare.lastShown;
        assertEquals("鲜果时光 年货礼盒 https://shop.test/a.png https://shop.test/live/4 https://shop.test/live/4",
                panel.title + " " + panel.text + " " + panel.imageUrl + " " + panel.titleUrl + " " + panel.siteUrl);
        // In the six-argument form, the live link goes to url, while the separate store link fills
        // both titleUrl and siteUrl.
        page.showShare(page, "鲜果时光", "年货礼盒", "https://shop.test/live/4", "https://shop.test/store/5", "https://shop.test/a.png");
        panel = OnekeyShare.lastShown;
        assertEquals("https://shop.test/live/4 https://shop.test/store/5 https://shop.test/store/5", panel.url + " " + panel.titleUrl + " " + panel.siteUrl);
    }

    @Test
    public void webPageShowsAndHidesTheWaitPanel() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        Activity page = host.open(screen("CouponActivity"));
        WebView web = new WebView(page);
        // The plugin is registered on a real WebView and fetched back through its shadow, so the
        // test calls the same object a page script would reach under NativePlugin.NAME.
        web.addJavascriptInterface(new NativePlugin(page, web), NativePlugin.NAME);
        NativePlugin js = (NativePlugin) shadowOf(web).getJavascriptInterface(NativePlugin.NAME);
        js.showWaitPanel();
        // Idles the main looper so that any work the plugin posted there has run before the dialog
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        js.hideWaitPanel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
