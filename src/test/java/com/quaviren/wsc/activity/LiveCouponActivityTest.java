/*
 * Drives the coupon screens under Robolectric against ShopServer inside AppHost. Each test logs in
 * as the anchor and opens live 3's coupons through Router. It then taps and types by view id or
 * visible text, and checks the screen text, the latest toast and the rows of the server's
 * live_coupons table. twoPages replaces the coupon list reply so that paging can be exercised.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.Router;
import com.quaviren.wsc.host.AppHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** A live's coupons as the anchor: list, create, edit, switch on and off, deliver and end. */
@RunWith(RobolectricTestRunner.class)
public class LiveCouponActivityTest {
    /**
     * The live id passed to goLiveCoupon, and expected on any coupon created from that live.
     */
    private static final String LIVE = "3";
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Stops the host after each test, so no screen or server state carries into the next test.
        host.stop();
    }

    /** Logs in as the anchor and opens the coupons as a live's row menu does. */
    private void openCoupons() {
        host.loginAs("13800000002");
        new Router(host.current()).goLiveCoupon(LIVE);
        host.settle();
        assertEquals("LiveCouponActivity", host.current().getClass().getSimpleName());
    }

    private JsonObject coupon(String id) {
        // Reads a coupon row by coupon_id from the server's data, so checks see exactly what the
        // screens saved.
        return host.server.find("live_coupons", "coupon_id", id);
    }

    @Test
    public void listsALivesCouponsByTabAndKeywordAndTheAnchorsOwnWithoutALive() {
        openCoupons();
        assertTrue(host.show(null).contains("关注立减5元"));
        host.click("直播优惠券");
        assertTrue(host.show(null).contains("10元限时优惠券"));
        host.click("btn_coupon_search");
        // Searching with an empty keyword only toasts and changes nothing.
        assertEquals("输入关键词", ShadowToast.getTextOfLatestToast());
        host.type("et_search_live_coupon", "没有这张");
        host.click("btn_coupon_search");
        assertTrue(host.show(null).contains("暂无任何优惠券"));

        // the anchor centre's entry gives no live: the live tab is hidden, the anchor's own coupons show
        new Router(host.current()).goLiveCoupon();
        host.settle();
        // Without a live id, the live tab's button is GONE.
        assertEquals(View.GONE, host.find("btn_live_coupon_live").getVisibility());
        String screen = host.show(null);
        assertTrue(screen.contains("新粉专享3元"));
        assertFalse(screen.contains("关注立减5元"));
    }

    @Test
    public void createsAShareCouponThatTheOpenListShowsAtOnce() {
        openCoupons();
        host.click("分享优惠券");
        host.click("创建");
        // 分享优惠券 is clicked twice: first it picks the list tab, then, after 创建, it picks the coupon
        // type that opens the form.
        host.click("分享优惠券");
        assertEquals("LiveCouponCreatActivity", host.current().getClass().getSimpleName());
        host.type("et_live_create_coupon_name", "分享再减6元");
        host.type("et_create_coupon_face_money", "6");
        host.type("et_create_coupon_count", "40");
        host.type("et_create_coupon_count_num", "5");
        host.type("et_coupon_create_limite_time_subscribe", "3");
        host.click("btn_create_coupon");
        assertEquals("LiveCouponActivity", host.current().getClass().getSimpleName());
        assertTrue(host.show(null).contains("分享再减6元"));
        // The server starts with four coupons, as the form test's row count shows, so the new one
        // is coupon 5. A share coupon is stored with ctype "4".
        JsonObject created = coupon("5");
        assertEquals("4", created.get("ctype").getAsString());
        assertEquals(LIVE, created.get("live_id").getAsString());
        // share_count takes the 5 typed into et_create_coupon_count_num.
        assertEquals("5", created.get("share_count").getAsString());
        // The 3 typed as the time becomes this text.
        assertEquals("领取后3小时内有效", created.get("effectivedec").getAsString());
    }

    @Test
    public void theFormRefusesEachMissingOrWrongValue() {
        openCoupons();
        host.click("创建");
        host.click("关注优惠券");
        // Each step is {field id, text, expected toast}. An empty id types nothing, and a null
        // toast means tick the spending-limit box instead of saving. For example, step two types 5
        // as the face value and expects the next missing value, the name.
        String[][] steps = {{"", "", "请输入券面金额"}, {"et_create_coupon_face_money", "5", "请输入券名称"},
                {"et_live_create_coupon_name", "关注有礼", "请输入券发放数量"}, {"et_create_coupon_count", "10", null},
                {"et_coupon_create_limit_money", "", "请输入满减金额"}, {"et_coupon_create_limit_money", "5", "订单金额需大于卷面金额"},
                {"et_coupon_create_limit_money", "20", "请输入券有效时间"}};
        for (String[] step : steps) {
            if (!step[0].isEmpty()) host.type(step[0], step[1]);
            // After the count is typed, the null step ticks check_iv_limit_money, so the later
            // steps reach the spending-limit checks. A limit of 5 against face value 5 is refused,
            // and 20 passes on to the time check.
            if (step[2] == null) {
                host.click("check_iv_limit_money");
                continue;
            }
            host.click("btn_create_coupon");
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // Choosing a time range without a start time is refused as well.
        host.click("check_iv_limit_time_between");
        host.click("btn_create_coupon");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("LiveCouponCreatActivity", host.current().getClass().getSimpleName());
        // No refusal left the form or added a row; the table still holds its four coupons.
        assertEquals(4, host.server.data.getAsJsonArray("live_coupons").size());
    }

    @Test
    public void editsALiveCouponFromItsSavedValues() {
        openCoupons();
        host.click("直播优惠券");
        host.click("修改");
        assertEquals("LiveCouponCreatActivity", host.current().getClass().getSimpleName());
        assertTrue(host.show(null).contains("修改优惠券"));
        assertEquals("10", ((TextView) host.find("et_create_coupon_face_money")).getText().toString());
        // The form is refilled from coupon 2's saved values: face value 10 and time 2.
        assertEquals("2", ((TextView) host.find("et_coupon_create_limit_time")).getText().toString());
        // late_time_type "0": the live part of the form shows days
        assertEquals(R.drawable.coupon_checked, icon("check_iv_time_day_livecoupon"));
        assertEquals(R.drawable.coupon_uncheck, icon("check_iv_time_hour_livecoupon"));
        host.type("et_create_coupon_count", "80");
        host.click("btn_create_coupon");
        assertEquals("LiveCouponActivity", host.current().getClass().getSimpleName());
        // Only the count was changed; the saved time type "0" and the live ctype "3" come back
        // unchanged.
        assertEquals("80", coupon("2").get("total_amount").getAsString());
        assertEquals("0", coupon("2").get("late_time_type").getAsString());
        assertEquals("3", coupon("2").get("ctype").getAsString());
    }

    @Test
    public void editingKeepsTheSavedSpendingLimit() {
        // Seeds coupon 2 with a limit before the screen opens, so the form loads it. Saving
        // untouched must send 30 back.
        coupon("2").addProperty("limit_money", 30.0);
        openCoupons();
        host.click("直播优惠券");
        host.click("修改");
        host.click("btn_create_coupon");
        assertEquals("LiveCouponActivity", host.current().getClass().getSimpleName());
        assertEquals(30.0, coupon("2").get("limit_money").getAsDouble(), 0);
    }

    /** The follow tab in two pages: 关注立减5元, then 分享得8元. */
    private void twoPages() {
        // Answers page "2" with coupon 3 and next_page false, and any other page with coupon 1 and
        // next_page true, so paging stops after the second page.
        host.server.on("store_user/get_coupon_list", r -> {
            boolean second = "2".equals(r.get("page"));
            JsonArray rows = new JsonArray();
            rows.add(coupon(second ? "3" : "1"));
            JsonObject msg = new JsonObject();
            msg.addProperty("next_page", !second);
            msg.add("list", rows);
            return ShopServer.ok(msg);
        });
    }

    @Test
    public void loadMoreAddsTheNextPage() {
        twoPages();
        openCoupons();
        ((SmartRefreshLayout) host.find("refresh_layout")).autoLoadMore();
        host.settle();
        String screen = host.show(null);
        assertTrue(screen, screen.contains("关注立减5元") && screen.contains("分享得8元"));
    }

    @Test
    public void aFailedLoadMoreOrRefreshStopsSpinning() {
        twoPages();
        openCoupons();
        // Replaced after opening, so the first page still loads and only the later requests fail.
        host.server.on("store_user/get_coupon_list", r -> ShopServer.fail(1, "网络异常"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("refresh_layout");
        refresh.autoLoadMore();
        host.settle();
        // The layout's loading and refreshing flags must both be false after a failed reply.
        assertFalse(refresh.loading);
        refresh.autoRefresh();
        host.settle();
        assertFalse(refresh.refreshing);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    private int icon(String idName) {
        // Returns the drawable resource id the ImageView was created from, read through
        // Robolectric's shadow.
        return shadowOf(((ImageView) host.find(idName)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesFollowAndShareCouponsOnAndOff() {
        openCoupons();
        host.click("启用");
        assertEquals("已启用", ShadowToast.getTextOfLatestToast());
        // The follow coupon switches with one tap each way, and is_grounding moves between 1 and
        // 0.
        assertEquals(1, coupon("1").get("is_grounding").getAsInt());
        host.click("停用");
        assertEquals(0, coupon("1").get("is_grounding").getAsInt());

        // a share coupon asks first
        host.click("分享优惠券");
        host.click("启用");
        // A share coupon asks first, so until 确定 is tapped the row still holds 0.
        assertEquals(0, coupon("3").get("is_grounding").getAsInt());
        host.click("确定");
        assertEquals(1, coupon("3").get("is_grounding").getAsInt());
        assertTrue(host.show(null).contains("停用"));
    }

    @Test
    public void deliversAndEndsALiveCoupon() {
        openCoupons();
        host.click("直播优惠券");
        host.click("发放");
        assertEquals("发放成功", ShadowToast.getTextOfLatestToast());
        // grant_status becomes 1 after 发放 (shown as 发放中) and 2 after 结束 (shown as 已结束).
        assertEquals(1, coupon("2").get("grant_status").getAsInt());
        assertTrue(host.show(null).contains("发放中"));
        host.click("结束");
        assertEquals(2, coupon("2").get("grant_status").getAsInt());
        assertTrue(host.show(null).contains("已结束"));
    }
}
