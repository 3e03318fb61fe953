/*
 * Robolectric tests of the assistant's viewer list, with muting, restoring and a paging retry, and
 * of the announcement list. They also cover the system and activity messages reached from the
 * anchor centre. Screens are read through text(), which finds a TextView by id name, and row(),
 * which finds a view inside one laid-out RecyclerView child. Server records are looked up by key
 * in host.server and checked after each action. tearDown idles the main looper before stopping the
 * host, so queued main-thread work runs first.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quaviren.wsc.R;
import com.quaviren.wsc.host.AppHost;
import com.quaviren.wsc.newhomepage.activity.LiveUserCenterActivity;
import com.quaviren.wsc.newhomepage.activity.MsgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Viewer moderation and announcements (assistant), system and activity messages. */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest {
    /**
     * A new instance, and so a new host, is created for each test method.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        host.stop();
    }

    private String text(String id) {
        // Throws ClassCastException if the view found under that id name is not a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** A view of a row of the list with this id name. */
    private View row(String list, int position, int id) {
        // getChildAt counts laid-out children, not adapter positions, so this works only for rows
        // currently on screen. It throws NullPointerException when there are fewer children than
        // position + 1.
        return ((RecyclerView) host.find(list)).getChildAt(position).findViewById(id);
    }

    @Test
    public void assistantMutesAndRestoresAViewer() {
        host.loginAs("13800000003");
        host.open(new Intent(host.app, JyAndTrActivity.class).putExtra("live_id", "1"));
        // Live 1 has two online viewers in the server data, and the title shows that count.
        assertEquals("在线人数(2)", text("webview_title_text"));
        // The test keeps this object and reads it again after the clicks, so it relies on the
        // server updating this same record.
        JsonObject viewer = host.server.find("live_viewers", "uid", "201");
        row("recyclerview", 0, R.id.tv_jy).performClick();
        // The row view is clicked directly, and settle runs before the record is read.
        host.settle();
        // Muting sets speak_status to "1", and the row's button then reads 解除禁言. Clicking that
        // text sets it back to "0".
        assertEquals("1", viewer.get("speak_status").getAsString());
        assertEquals("解除禁言", ((TextView) row("recyclerview", 0, R.id.tv_jy)).getText().toString());
        host.click("解除禁言");
        assertEquals("0", viewer.get("speak_status").getAsString());
        // On the other tab the same first row shows tv_tr and hides tv_jy.
        host.click("ll_tab1");
        assertEquals(View.VISIBLE, row("recyclerview", 0, R.id.tv_tr).getVisibility());
        assertEquals(View.GONE, row("recyclerview", 0, R.id.tv_jy).getVisibility());
    }

    @Test
    public void assistantAddsAnAnnouncementAndSwitchesIt() {
        host.loginAs("13800000003");
        host.open(new Intent(host.app, TheAnnouncementActivity.class).putExtra("live_id", "1"));
        host.click("新增");
        host.click("btn_login_shanghu");
        // Submitting with an empty text is refused with a toast, before any text is typed.
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        host.type("et_comment", "今晚九点抽奖");
        host.click("btn_login_shanghu");
        // The new announcement appears as the second laid-out row, after the existing one.
        assertEquals("今晚九点抽奖", ((TextView) row("recyclerview", 1, R.id.tv_announcement)).getText().toString());
        row("recyclerview", 1, R.id.tv_status).performClick();
        host.settle();
        assertEquals("已启用", ((TextView) row("recyclerview", 1, R.id.tv_status)).getText().toString());
        // Switching the new row on shows 已启用 and stores status "1" on announcement id 2.
        assertEquals("1", host.server.find("live_announcements", "id", "2").get("status").getAsString());
    }

    @Test
    public void systemMessageIsReadFromTheAnchorCentre() {
        host.loginAs("13800000002");
        host.open(new Intent(host.app, LiveUserCenterActivity.class));
        host.click("tv_system_msg");
        assertTrue(host.current() instanceof SystemMessageActivity);
        // One message starts unread.
        assertEquals("未读(1)", text("tv_unRead"));
        host.click("直播功能升级");
        assertEquals("直播间新增连麦功能。", text("tv_content"));
        host.click("tv_save");
        // Saving marks message 1 as read on the server, and the read tab's count becomes 2.
        assertEquals("1", host.server.find("system_messages", "quaviren_id", "1").get("is_read").getAsString());
        host.click("tv_read");
        assertEquals("已读(2)", text("tv_read"));
        host.click("平台规则更新");
        host.click("tv_save");
        // After a second message is opened and saved, the read list's adapter holds 2 items.
        assertEquals(2, ((RecyclerView) host.find("XRecyclerView_read")).getAdapter().getItemCount());
    }

    @Test
    public void activityMessagesOpenFromTheAnchorCentre() {
        host.loginAs("13800000002");
        host.open(new Intent(host.app, LiveUserCenterActivity.class));
        host.click("tv_activity_msg");
        assertTrue(host.current() instanceof MsgActivity);
        assertEquals("活动消息", text("webview_title_text"));
    }

    @Test
    public void aFailedLoadMoreOfViewersAsksForTheSamePageAgain() {
        host.loginAs("13800000003");
        // With this path marked as paged, host.pages collects the page numbers requested. The
        // expected list reads 1 for the first load, 2 for the failed load-more, and 2 again for
        // the retry, so a failure must not advance the page.
        host.paged("store_user/get_user_status_list");
        host.open(new Intent(host.app, JyAndTrActivity.class).putExtra("live_id", "1"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("smartrefreshlayout");
        // Requests fail while this flag is set, and it is cleared before the retry.
        host.failing = true;
        refresh.autoLoadMore();
        host.settle();
        host.failing = false;
        refresh.autoLoadMore();
        host.settle();
        assertEquals(List.of("1", "2", "2"), host.pages);
    }
}
