/*
 * Robolectric tests of the live list, opened by class name after logging in as one of three
 * phones. ...002 acts as anchor, ...003 as assistant, and ...004 has no lives. The tests check
 * which labels and row actions each role sees, the start-code dialog that binds a live to the
 * anchor, row actions, and refresh and paging with host.paged and host.failing. Some tests edit
 * server records before or after opening to see how rows are bound.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.host.AppHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The live rooms list (预告开播 / 直播管理) as the home opens it: rows, start code, row actions. */
@RunWith(RobolectricTestRunner.class)
public class LiveManagerActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    private void openAs(String phone) {
        host.loginAs(phone);
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
    }

    @Test
    public void anchorSeesScheduledAndCurrentLivesAndTheAnnouncementOnce() {
        // showOnce is static and shared across the app, so it is set before opening and must be
        // false once the announcement popup has shown.
        Constant.showOnce = true;
        openAs("13800000002");
        String screen = host.show(null);
        for (String shown : new String[]{"预告开播", "开播码", "新年彩妆预告", "未开始", "今日护肤专场", "直播中",
                "助理 : 助理小李", "邀请码: 6688", "编辑", "去开播", "商品管理", "美颜", "公告"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        // The anchor must not see this other live's title, nor the 实时数据 action the assistant test
        // expects.
        assertFalse(screen.contains("冬季新品首发专场"));
        assertFalse(screen.contains("实时数据"));
        // The announcement is read from the latest popup window's content, not from the activity's
        // own views.
        TextView announce = shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_announce);
        assertEquals("直播须遵守平台规范，严禁虚假宣传。", announce.getText().toString());
        assertFalse(Constant.showOnce);
    }

    @Test
    public void assistantManagesTheLivesItAssists() {
        openAs("13800000003");
        String screen = host.show(null);
        for (String shown : new String[]{"直播管理", "新年彩妆预告", "今日护肤专场", "实时数据"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        // The assistant gets neither the start-code entry nor the edit action.
        assertFalse(screen.contains("开播码"));
        assertFalse(screen.contains("编辑"));
    }

    @Test
    public void startCodeBindsTheRoomToTheAnchor() {
        openAs("13800000002");
        // Opens the start-code dialog and tries, in turn, an empty confirm, an unknown code and a
        // known code.
        host.click("webview_title_right_text");
        host.click("确定");
        assertEquals("请输入开播码~", ShadowToast.getTextOfLatestToast());
        host.type("et_live_code", "123456");
        host.click("确定");
        // An unknown code shows its error inside the dialog through tv_msg_error, not as a toast.
        assertEquals("开播码不存在", ((TextView) host.find("tv_msg_error")).getText().toString());
        host.type("et_live_code", "888888");
        host.click("确定");
        String detail = host.show(null);
        for (String shown : new String[]{"鲜果时光旗舰店", "鲜果时光年货节", "开播时间：2026-12-28 19:00"}) {
            assertTrue(shown + " in\n" + detail, detail.contains(shown));
        }
        host.click("接受直播");
        assertEquals("接受成功", ShadowToast.getTextOfLatestToast());
        // Accepting writes anchor id 102 into live 4, and that live then shows in the list.
        assertEquals("102", host.server.find("lives", "id", "4").get("anchor_id").getAsString());
        assertTrue(host.show(null).contains("鲜果时光年货节"));
    }

    @Test
    public void rowCopiesItsInvitationCodeAndOpensTheLivesCoupons() {
        openAs("13800000002");
        // The tapped row belongs to live 2, as the liveId extra of the coupon screen shows.
        host.click("复制");
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6688", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("6688 已复制", ShadowToast.getTextOfLatestToast());
        host.click("优惠券");
        assertEquals("LiveCouponActivity", host.current().getClass().getSimpleName());
        assertEquals("2", host.current().getIntent().getStringExtra("liveId"));
    }

    @Test
    public void aSplitScreenRowLeavesTheOtherRowsTheirMenu() {
        // Live 2 is set to type 2 before opening; its row then shows 分屏直播, and the 优惠券 tapped
        // belongs to live 1.
        host.server.find("lives", "id", "2").addProperty("live_type", "2");
        openAs("13800000002");
        assertTrue(host.show(null).contains("分屏直播"));
        host.click("优惠券");
        assertEquals("LiveCouponActivity", host.current().getClass().getSimpleName());
        assertEquals("1", host.current().getIntent().getStringExtra("liveId"));
    }

    @Test
    public void aRowReboundWithAnInvitationCodeShowsIt() {
        openAs("13800000002");
        // Live 1 gets an invitation code after the list has loaded; leaving for the coupon screen
        // and coming back must show both codes.
        host.server.find("lives", "id", "1").addProperty("has_invitation_code", "1");
        host.server.find("lives", "id", "1").addProperty("invitation_code", "7799");
        host.click("优惠券");
        host.back();
        String screen = host.show(null);
        assertTrue(screen, screen.contains("邀请码: 6688") && screen.contains("邀请码: 7799"));
    }

    @Test
    public void withoutAUserTypeTheRowsStillShow() {
        host.loginAs("13800000003");
        // user_type is cleared after login, and the assistant's rows must still show.
        Constant.user_type = null;
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
        String screen = host.show(null);
        assertTrue(screen, screen.contains("直播管理") && screen.contains("今日护肤专场"));
    }

    @Test
    public void anEmptyListOffersToCreateALive() {
        openAs("13800000004");
        assertEquals(View.VISIBLE, host.find("rl_go_create_live").getVisibility());
        host.click("btn_go_create_live");
        assertEquals("LiveCreateActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void aFailedRefreshEndsItsAnimation() {
        host.loginAs("13800000002");
        host.paged("store_user/get_live_list");
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("refresh_layout");
        // From here host requests fail, so the refresh must end with refreshing false.
        host.failing = true;
        refresh.autoRefresh();
        host.settle();
        assertFalse(refresh.refreshing);
    }

    @Test
    public void loadMoreAfterComingBackStartsAgainFromPageTwo() {
        host.loginAs("13800000002");
        host.paged("store_user/get_live_list");
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
        ((SmartRefreshLayout) host.find("refresh_layout")).autoLoadMore();
        host.settle();
        ((SmartRefreshLayout) host.find("refresh_layout")).autoLoadMore();
        host.settle();
        host.click("优惠券");
        host.back();
        // Drops the pages recorded so far, so only the request made after coming back is checked.
        host.pages.clear();
        ((SmartRefreshLayout) host.find("refresh_layout")).autoLoadMore();
        host.settle();
        assertEquals(List.of("2"), host.pages);
    }

    @Test
    public void productsButtonOpensTheRoomWithItsOwnLiveType() {
        host.loginAs("13800000002");
        // Live 2 is set to type 1 before opening; 商品管理 must pass its id as liveId and its own type
        // as live_type_msg.
        host.server.find("lives", "id", "2").addProperty("live_type", "1");
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
        host.click("商品管理");
        assertEquals("LivePushActivity", host.current().getClass().getSimpleName());
        assertEquals("2", host.current().getIntent().getStringExtra("liveId"));
        assertEquals("1", host.current().getIntent().getStringExtra("live_type_msg"));
    }
}
