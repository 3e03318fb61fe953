/*
 * Robolectric tests of LivePushActivity as used by the anchor, the assistant and an invited guest.
 * setUp adds live 90 of store 7, with anchor 102 and assistant 103, to the server's lives and
 * grants camera and microphone permissions. Tests open the room through Router.goLivePush and
 * start it. Past the licence failure, they feed IM messages through TIMLocalServer and push or net
 * events straight into the activity. post sends HTTP requests as another account, so a second
 * phone's actions reach the room through the server. Private fields are read by reflection, and
 * bare RecyclerViews are measured by hand to reach row views.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAcAdapter;
import com.quaviren.wsc.adapter.LiveAssistantAddProRvAdapInLive;
import com.quaviren.wsc.adapter.LiveAssistantProRvAdapInLive;
import com.quaviren.wsc.adapter.LiveCommentAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.Router;
import com.quaviren.wsc.entity.live.ActivityPro;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.host.AppHost;
import com.quaviren.wsc.utils.live.LiveComment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMLocalServer;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopstub.ShopServer;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live room as the anchor opens it from the live list (Router.goLivePush), the guest from an invitation. */
@RunWith(RobolectricTestRunner.class)
public class LivePushActivityTest {
    /**
     * Sender id for IM messages from the server side rather than a viewer: like counts and reward
     * events are sent as it.
     */
    private static final String LIVE_SERVER = "administrator";
    private final AppHost host = new AppHost();
    /**
     * The live-90 record added in setUp; assertions read its fields after actions to see the
     * server's updates, such as status.
     */
    private JsonObject live;

    @Before
    public void setUp() {
        // status starts at 0; tests check it becomes 1 on start and 2 on end.
        live = JsonParser.parseString("{\"id\":\"90\",\"store_id\":\"7\",\"anchor_id\":\"102\",\"nickname\":\"主播小美\","
                + "\"avatar\":\"\",\"title\":\"房间测试\",\"cover_img\":\"\",\"start_time\":\"2026-12-17 08:00\",\"end_time\":\"\","
                + "\"status\":0,\"live_type\":\"0\",\"assistant\":[{\"uid\":\"103\",\"nickname\":\"助理小李\"}],\"tagids\":[],"
                + "\"products\":[],\"has_guest\":\"1\",\"live_room_announcement\":\"欢迎来到直播间\"}").getAsJsonObject();
        host.server.data.getAsJsonArray("lives").add(live);
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Logs in as the anchor, opens live 90 with live type "0", taps start and confirms; returns
     * the activity on top after settling.
     */
    private LivePushActivity openAndStart() {
        host.loginAs("13800000002");
        new Router(host.current()).goLivePush("90", "102", "0");
        host.settle();
        host.click("btn_live_start");
        host.click("btn_live_dialog_confirm");
        host.settle();
        return (LivePushActivity) host.current();
    }

    /**
     * The licence dialog answered, then the push events a licensed SDK would report (push begun
     * again); the push start this makes meets the licence check again, and its dialog is put away.
     */
    private void pushBehindTheLicence(LivePushActivity room) {
        host.click("确定");
        room.onPushEvent(-1301, new Bundle());
        room.onPushEvent(1002, new Bundle());
        ShadowDialog.getLatestDialog().dismiss();
        host.settle();
    }

    /**
     * Looks up live 90's entry in live_rooms and returns its IM group id.
     */
    private String group() {
        return host.server.find("live_rooms", "live_id", "90").get("group_id").getAsString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** A request another app user (the guest) makes to the server stand-in. */
    private String post(String phone, String action, String form) throws Exception {
        // Gets a ticket by logging the account in on the server, then POSTs it with the form,
        // form-encoded, to app.php with the action as query; returns the raw reply body.
        String ticket = host.server.login(host.server.find("accounts", "phone", phone));
        HttpRequest request = HttpRequest.newBuilder(URI.create(host.server.baseUrl() + "app.php?" + action))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("ticket=" + ticket + "&" + form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Depth-first search for the first EditText in a view tree; returns null when there is none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The view with this id (0: the row itself) in the laid-out row at position. */
    private static View row(RecyclerView rv, int position, int id) {
        // Measures 1080 wide and up to 1920 high, then lays out, since the list is not in a shown
        // window; the assertion message reports the row count and isShown when no row is found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("rows " + rv.getAdapter().getItemCount() + " shown " + rv.isShown(), row);
        return id == 0 ? row : row.findViewById(id);
    }

    private static void clickRow(RecyclerView rv, int position, int id) {
        row(rv, position, id).performClick();
    }

    /**
     * Starting still reaches the server and IM despite the licence error: status becomes 1 and
     * im_102 joins the room's group, while the confirm button stays enabled.
     */
    @Test
    public void startingIsStoppedByTheLicenceCheck() {
        openAndStart();
        String screen = host.show(null);
        assertTrue(screen, screen.contains("License 校验失败"));
        assertTrue(host.find("btn_live_dialog_confirm").isEnabled());
        assertEquals("demo-licence-key", TXLiveBase.getInstance().licenceKey);
        assertEquals("1", live.get("status").getAsString());
        assertTrue(TIMLocalServer.members(group()).contains("im_102"));
    }

    @Test
    public void withoutNetworkTheLiveIsNotStarted() {
        host.loginAs("13800000002");
        new Router(host.current()).goLivePush("90", "102", "0");
        host.settle();
        // The active network is cleared before the start tap, so confirm shows the network error
        // and status stays 0.
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.click("btn_live_start");
        host.click("btn_live_dialog_confirm");
        assertTrue(host.show(null).contains("当前网络异常"));
        assertEquals("0", live.get("status").getAsString());
    }

    @Test
    public void anInterruptedLiveOpensLandscapeAndIsRecovered() {
        // A live already at status 1, opened with type "2", turns the room landscape and offers
        // recovery; confirming it reaches the licence check.
        live.addProperty("status", 1);
        host.loginAs("13800000002");
        new Router(host.current()).goLivePush("90", "102", "2");
        host.settle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.current().getRequestedOrientation());
        assertTrue(host.show(null).contains("当前直播间异常，是否尝试恢复？"));
        host.click("btn_live_dialog_confirm");
        assertTrue(host.show(null).contains("License 校验失败"));
    }

    @Test
    public void behindTheLicenceTheFeedShowsViewersAndTheEndShowsTheResult() {
        pushBehindTheLicence(openAndStart());
        assertTrue(host.server.find("live_rooms", "live_id", "90").has("alive_time"));
        // Messages arrive through IM as viewer im_201 and as LIVE_SERVER; the main looper is idled
        // before the screen is read.
        TIMLocalServer.join(group(), "im_201");
        TIMLocalServer.sendGroupCustom("im_201", group(),
                "{\"type\":\"chat\",\"content\":\"主播好\",\"name\":\"观众小张\",\"faceUrl\":\"\",\"level\":1,\"level_name\":\"新粉\",\"uid\":\"201\"}");
        TIMLocalServer.sendGroupCustom("im_201", group(), "{\"type\":\"view_num\",\"view_num\":\"12345\"}");
        TIMLocalServer.sendGroupCustom("im_201", group(), "{\"type\":\"live_subscribe\",\"nickname\":\"观众小王\",\"uid\":\"202\"}");
        TIMLocalServer.sendGroupCustom("im_201", group(), "{\"type\":\"live_share\",\"nickname\":\"观众小赵\"}");
        TIMTextElem text = new TIMTextElem();
        text.setText("纯文本留言");
        TIMMessage msg = new TIMMessage();
        msg.addElement(text);
        // A plain text element, not custom JSON, must also show as a comment.
        TIMLocalServer.sendGroup("im_201", group(), msg);
        TIMLocalServer.sendGroupCustom(LIVE_SERVER, group(), "{\"type\":\"like_num\",\"like_num\":\"88\"}");
        TIMLocalServer.sendGroupCustom(LIVE_SERVER, group(),
                "{\"type\":\"reward_top_list\",\"total_reward_coin\":\"500\",\"top_list\":[{\"coin_total\":\"500\",\"avatar\":\"\"}]}");
        TIMLocalServer.sendGroupCustom(LIVE_SERVER, group(),
                "{\"type\":\"reward_anchor\",\"nickname\":\"观众小张\",\"gift_name\":\"玫瑰\",\"gift_image\":\"\",\"avatar\":\"\",\"reward_num\":2}");
        shadowOf(Looper.getMainLooper()).idle();
        String screen = host.show(null);
        // 12345 viewers show as 观看1.2W, the count in units of 10000 with one decimal; the other
        // values show as sent.
        for (String shown : new String[]{"主播好", "观看1.2W", "关注主播啦", "分享直播间啦", "纯文本留言", "88", "总打赏金额: 500", "送出 玫瑰", "x2"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }

        // While live, btn_live_start ends the live after a prompt; the result shows minutes,
        // status becomes 2, and live_figures gets a row for live 90.
        host.click("btn_live_start");
        assertTrue(host.show(null).contains("是否结束直播？"));
        host.click("btn_live_dialog_confirm");
        screen = host.show(null);
        assertTrue(screen, screen.contains("分钟"));
        assertEquals("2", live.get("status").getAsString());
        assertNotNull(host.server.find("live_figures", "live_id", "90"));
    }

    @Test
    public void beautyCameraQualityAndMute() throws Exception {
        host.loginAs("13800000002");
        new Router(host.current()).goLivePush("90", "102", "0");
        host.settle();
        LivePushActivity room = (LivePushActivity) host.current();
        host.click("btn_live_set_beauty");
        host.click("btn_choose_meiyan_style");
        host.click("btn_kind_menglong");
        host.click("btne_choose_meibai");
        SeekBar bar = (SeekBar) host.find("bar_beauty_progress");
        // Calls the seek bar's listener directly with fromUser true, as a drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 70, true);
        host.click("btn_live_beauty_close");
        // Style 2 and whiteness 70 are stored in beauty_managers for uid 102 once the beauty panel
        // closes.
        JsonObject beauty = host.server.find("beauty_managers", "uid", "102");
        assertEquals(2, beauty.get("beautyStyle").getAsInt());
        assertEquals(70, beauty.get("whitenessLevel").getAsInt());

        // The pusher comes from the room's private field so the camera, mute and quality flags can
        // be read.
        TXLivePusher pusher = field(room, "mLivePusher");
        host.click("btn_change_camera");
        assertTrue(!pusher.frontCamera);
        host.click("btn_live_show_setting");
        View setting = ((PopupWindow) field(room, "pushSettingWindow")).getContentView();
        setting.findViewById(R.id.btn_push_setting_mute).performClick();
        setting.findViewById(R.id.btn_push_setting_definition).performClick();
        setting.findViewById(R.id.btn_push_high).performClick();
        assertTrue(pusher.mute);
        // The high-definition choice sets videoQuality to 2.
        assertEquals(2, pusher.videoQuality);
    }

    /** The anchor on air (behind the licence) with a group-buy of its store, the product panel open. */
    private LivePushActivity onAirWithAStoreGroupBuyAndTheProductPanel() {
        // Copies group-buy 1 as group-buy 90 of store 7 and product 711, so the add window's
        // activity tab has an item of this store.
        JsonObject groupBuy = host.server.find("spellgroups", "id", "1").deepCopy();
        groupBuy.addProperty("id", "90");
        groupBuy.addProperty("store_id", "7");
        groupBuy.addProperty("product_id", "711");
        host.server.data.getAsJsonArray("spellgroups").add(groupBuy);
        LivePushActivity room = openAndStart();
        pushBehindTheLicence(room);
        host.click("btn_live_pro");
        return room;
    }

    @Test
    public void productsAreAddedAndManagedDuringTheLive() throws Exception {
        LivePushActivity room = onAirWithAStoreGroupBuyAndTheProductPanel();
        View list = ((PopupWindow) field(room, "livePushProPopupWindow")).getContentView();
        list.findViewById(R.id.btn_pro_manager_add).performClick();
        host.settle();
        View add = ((PopupWindow) field(room, "livePushProAddWindow")).getContentView();
        // Taps the first product row of the add window and confirms; product 301 becomes the
        // live's first product.
        clickRow(add.findViewById(R.id.rv), 0, 0);
        add.findViewById(R.id.btn_pro_manager_add_sure).performClick();
        host.settle();
        assertEquals("301", live.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsString());
        // Switches to the activity tab and sends its first group-buy before going back.
        add.findViewById(R.id.activity_pro).performClick();
        host.settle();
        clickRow(add.findViewById(R.id.rv), 0, R.id.send_);
        host.settle();

        add.findViewById(R.id.btn_pro_manager_add_back).performClick();
        host.settle();
        // The list popup's content is fetched again after the add window closes.
        list = ((PopupWindow) field(room, "livePushProPopupWindow")).getContentView();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Sets row 0's quantity to 120 through the first EditText in the dialog.
        clickRow(rv, 0, R.id.btn_tv_assistant_store_set_quantity);
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("120");
        host.click("确定");
        // Shows rows 0 and 1, then switches to the shown tab, where top and intro act on row 0.
        clickRow(rv, 0, R.id.btn_tv_assistant_store_show);
        host.settle();
        clickRow(rv, 1, R.id.btn_tv_assistant_store_show);
        host.settle();
        list.findViewById(R.id.tv_pro_tab_show).performClick();
        host.settle();
        clickRow(rv, 0, R.id.btn_assistant_show_pro_top);
        host.settle();
        clickRow(rv, 0, R.id.btn_assistant_show_pro_start_intro);
        host.settle();
        // Found once and read after later taps, because the server updates this same object.
        JsonObject p = host.server.find("room_products", "live_id", "90");
        assertEquals("1", p.get("is_show").getAsString());
        assertEquals("1", p.get("is_top").getAsString());
        assertEquals(1, p.get("teach_status").getAsInt());
        // 999 is refused as not below the original price; 59 is then stored as "59.00" with
        // price_status 1.
        clickRow(rv, 0, R.id.btn_assistant_show_pro_change_price);
        EditText price = editText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        price.setText("999");
        host.click("确定");
        assertTrue(host.show(null).contains("秒杀价需低于原价"));
        clickRow(rv, 0, R.id.btn_assistant_show_pro_change_price);
        price = editText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        price.setText("59");
        host.click("确定");
        assertEquals(1, p.get("price_status").getAsInt());
        assertEquals("59.00", p.get("price").getAsString());
        // The first record tap sets record_status "0"; after the second, row 0's button reads 已录制.
        clickRow(rv, 0, R.id.btn_assistant_show_pro_record);
        host.settle();
        assertEquals("0", p.get("record_status").getAsString());
        clickRow(rv, 0, R.id.btn_assistant_show_pro_record);
        host.settle();
        clickRow(rv, 1, R.id.btn_assistant_show_pro_change_price);
        host.settle();
        // Joins three labels into one assertion: row 0's sale quantity 120, its record label, and
        // row 1's activity stock 0.
        assertEquals("可售量：120 已录制 活动库存：0", ((TextView) row(rv, 0, R.id.tv_assistant_show_pro_can_sale)).getText() + " "
                + ((TextView) row(rv, 0, R.id.btn_assistant_show_pro_record)).getText() + " " + ((TextView) row(rv, 1, R.id.activity_pro_quantity)).getText());
        // Hiding row 0 sets is_show back to "0".
        clickRow(rv, 0, R.id.btn_assistant_show_pro_hide);
        host.settle();
        assertEquals("0", p.get("is_show").getAsString());
    }

    @Test
    public void theAnchorInvitesAGuestAndRunsTheCoHostSession() throws Exception {
        pushBehindTheLicence(openAndStart());
        // The anchor picks a guest from the online list and confirms twice; the invite reaches
        // im_104 as a custom message of type invite_guest.
        host.click("iv_on_line");
        host.click("主播阿杰");
        host.click("确定");
        host.click("确认连线");
        JsonObject invite = host.server.find("room_invites", "live_id", "90");
        TIMMessage sent = TIMLocalServer.inbox("im_104").get(0);
        assertTrue(new String(((TIMCustomElem) sent.getElement(0)).getData()).contains("\"invite_guest\""));

        // the guest accepts on the other phone: the server tells the anchor's group
        post("13800000004", "c=mlvb&a=start_mix_stream", "live_id=" + invite.get("guest_live_id").getAsString());
        host.settle();
        // Changing the picture layout is stored on the invite as picture_type "1".
        host.click("btn_switch");
        host.click("ok");
        assertEquals("1", invite.get("picture_type").getAsString());
        host.click("iv_on_line");
        // Ending the link asks for confirmation; confirming sets the invite's status to "3".
        host.click("结束连线");
        assertTrue(host.show(null).contains("确定结束连线吗？"));
        host.click("btn_live_dialog_confirm");
        assertEquals("3", invite.get("status").getAsString());
    }

    @Test
    public void aFailedGuestListStopsItsSpinnerAndSaysWhy() throws Exception {
        pushBehindTheLicence(openAndStart());
        // The guest-list request is answered with an error: its message must show and the list's
        // refresh must stop.
        host.server.on("mlvb/live_guests", r -> ShopServer.fail(1, "网络繁忙"));
        host.click("iv_on_line");
        assertTrue(host.show(null).contains("网络繁忙"));
        assertTrue(!((SmartRefreshLayout) host.find("smartrefreshlayout")).refreshing);
    }

    @Test
    public void theAddWindowEndsAFailedRefreshAndASendAnsweredAfterATabSwitch() throws Exception {
        LivePushActivity room = onAirWithAStoreGroupBuyAndTheProductPanel();
        ((PopupWindow) field(room, "livePushProPopupWindow")).getContentView().findViewById(R.id.btn_pro_manager_add).performClick();
        host.settle();
        View add = ((PopupWindow) field(room, "livePushProAddWindow")).getContentView();
        // Fails the add window's product request so its own refresh must end.
        host.server.on("store_user/get_add_products", r -> ShopServer.fail(1, "网络繁忙"));
        SmartRefreshLayout refresh = add.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        host.settle();
        assertTrue(!refresh.refreshing);

        // Sends group-buy row 0, then switches to the other tab before settling; product 711 must
        // still become the live's first product.
        add.findViewById(R.id.activity_pro).performClick();
        host.settle();
        clickRow(add.findViewById(R.id.rv), 0, R.id.send_);
        add.findViewById(R.id.pt_pro).performClick();
        host.settle();
        assertEquals("711", live.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsString());
    }

    @Test
    public void theInvitedGuestJoinsTheLive() throws Exception {
        // The anchor starts live 90 and invites 104 over HTTP, before the guest logs in.
        post("13800000002", "c=store_user&a=start_live", "live_id=90");
        post("13800000002", "c=mlvb&a=send_invite", "live_id=90&guest_id=104");
        // the invitation waits in the IM stand-in until the guest's home screen logs in to IM
        host.loginAs("13800000004");
        assertTrue(host.show(null).contains("你收到一条来自【主播小美】的连线邀请"));
        // Declining with tv_no sets that invite's status to "2".
        host.click("tv_no");
        JsonObject declined = host.server.find("room_invites", "live_id", "90");
        assertEquals("2", declined.get("status").getAsString());
        // A second invite is accepted, which opens the live room for the guest.
        post("13800000002", "c=mlvb&a=send_invite", "live_id=90&guest_id=104");
        host.settle();
        host.click("tv_ok");
        host.settle();
        LivePushActivity room = (LivePushActivity) host.current();
        assertTrue(host.show(null).contains("License 校验失败"));
        assertTrue(TIMLocalServer.members(group()).contains("im_104"));
        host.click("确定");
        // A net status with a VIDEO_BITRATE of 800 is passed straight to the room before the guest
        // starts.
        Bundle status = new Bundle();
        status.putInt("VIDEO_BITRATE", 800);
        room.onNetStatus(status);
        host.click("btn_live_start");
        assertTrue(host.show(null).contains("您将与【主播小美】连线直播"));
        host.click("btn_live_dialog_confirm");
        JsonArray invites = host.server.data.getAsJsonArray("room_invites");
        // The declined invite keeps "2" while the newest invite reads "1" after the guest
        // confirms.
        assertEquals("2 1", declined.get("status").getAsString() + " " + invites.get(invites.size() - 1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aViewerIsMutedKickedAndRestoredFromTheirComment() {
        // A stored bullet chat of uid 201 for live 90 gives that viewer a history in the user
        // dialog.
        JsonObject chat = JsonParser.parseString("{\"live_id\":\"90\",\"uid\":\"201\",\"name\":\"观众小张\",\"faceUrl\":\"\",\"content\":\"这件有红色吗\"}").getAsJsonObject();
        host.server.data.getAsJsonArray("bullet_chats").add(chat);
        pushBehindTheLicence(openAndStart());
        TIMLocalServer.join(group(), "im_201");
        TIMLocalServer.sendGroupCustom("im_201", group(),
                "{\"type\":\"chat\",\"content\":\"这件有红色吗\",\"name\":\"观众小张\",\"faceUrl\":\"\",\"level\":1,\"level_name\":\"新粉\",\"uid\":\"201\"}");
        host.settle();
        // Tapping the comment opens that viewer's dialog; mute and kick set speak_status and
        // spurn_status in live_viewers.
        host.click("这件有红色吗");
        assertTrue(host.show(null).contains("观众小张"));
        host.click("禁言");
        host.click("踢人");
        JsonObject viewer = null;
        // Scans live_viewers for uid 201 in live 90; viewer stays null if none matches, and the
        // next line would then throw.
        for (com.google.gson.JsonElement e : host.server.data.getAsJsonArray("live_viewers")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("live_id").getAsString().equals("90") && v.get("uid").getAsString().equals("201")) viewer = v;
        }
        assertEquals("1", viewer.get("speak_status").getAsString());
        assertEquals("1", viewer.get("spurn_status").getAsString());
        host.click("解除禁言");
        assertEquals("0", viewer.get("speak_status").getAsString());

        // a viewer without history: the dialog keeps nothing of the viewer opened before
        host.click("dialog_setting_stopchat");
        TIMLocalServer.sendGroupCustom("im_201", group(),
                "{\"type\":\"chat\",\"content\":\"刚进来\",\"name\":\"观众小王\",\"faceUrl\":\"\",\"level\":0,\"level_name\":\"\",\"uid\":\"202\"}");
        host.settle();
        host.click("刚进来");
        assertEquals("", ((TextView) host.find("tv_username")).getText().toString());
        assertEquals(0, ((RecyclerView) host.find("rcv_chatlist")).getAdapter().getItemCount());
    }
    /** The anchor has started the live on their phone; the assistant opens it as the live list does. */
    private LivePushActivity openAsAssistant() throws Exception {
        // The anchor starts live 90 over HTTP first, so the assistant opens a live already on air.
        post("13800000002", "c=store_user&a=start_live", "live_id=90");
        host.loginAs("13800000003");
        new Router(host.current()).goLivePush("90", "102", "0");
        host.settle();
        return (LivePushActivity) host.current();
    }

    @Test
    public void theAssistantWatchesSeesTheRankingAndChatsAsAdmin() throws Exception {
        // One viewer's 25999 coins feed the ranking, shown as 2.60W, i.e. 25999 / 10000 with two
        // decimals.
        host.server.data.getAsJsonArray("live_rewards").add(JsonParser.parseString(
                "{\"live_id\":\"90\",\"nickname\":\"观众小张\",\"avatar\":\"\",\"coin_total\":\"25999\",\"level\":3,\"level_name\":\"铁粉\"}"));
        LivePushActivity room = openAsAssistant();
        // The assistant plays instead of pushing: play type 1 on the room's .flv URL, and it joins
        // the IM group as im_103.
        TXLivePlayer player = field(room, "mLivePlayer");
        assertEquals(1, player.playType);
        assertTrue(player.playUrl.endsWith("/live/room_90.flv"));
        assertTrue(TIMLocalServer.members(group()).contains("im_103"));
        String screen = host.show(null);
        assertTrue(screen, screen.contains("2W") && screen.contains("欢迎来到直播间"));
        LinearLayout top = (LinearLayout) host.find("ll_fensi");
        // The last child of the ll_fensi strip opens the ranking.
        top.getChildAt(top.getChildCount() - 1).performClick();
        host.settle();
        assertTrue(host.show(null).contains("2.60W 金豆"));

        // IME_ACTION_SEND on the input sends the text; it reaches the anchor's inbox as an
        // admin_chat custom message.
        host.type("tv_send_msg", "大家好");
        ((EditText) host.find("tv_send_msg")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        host.settle();
        assertTrue(host.show(null).contains("大家好"));
        TIMMessage sent = TIMLocalServer.inbox("im_102").get(TIMLocalServer.inbox("im_102").size() - 1);
        assertTrue(new String(((TIMCustomElem) sent.getElement(0)).getData()).contains("\"admin_chat\""));

        host.click("btn_live_show_ass");
        host.click("tv_user_ass");
        assertEquals("JyAndTrActivity", host.current().getClass().getSimpleName());
        host.back();
        host.click("btn_live_show_ass");
        host.click("tv_user_notice");
        assertEquals("TheAnnouncementActivity", host.current().getClass().getSimpleName());
        // Once the anchor ends the live over HTTP, the assistant's room is finishing.
        post("13800000002", "c=store_user&a=drp_live", "live_id=90");
        host.settle();
        assertTrue(room.isFinishing());
    }

    @Test
    public void theAssistantRunsALotteryAndACoupon() throws Exception {
        // Copies coupon 1 as coupon 90 of live 90 so the coupon panel lists it.
        JsonObject coupon = host.server.find("live_coupons", "coupon_id", "1").deepCopy();
        coupon.addProperty("coupon_id", "90");
        coupon.addProperty("live_id", "90");
        host.server.data.getAsJsonArray("live_coupons").add(coupon);
        openAsAssistant();
        host.click("btn_live_show_ass");
        host.click("tv_draw_ass");
        host.click("bt_create");
        // Create refuses a missing name, then a missing count; with both and a duration, the draw
        // is stored for live 90.
        host.click("btn_lottery_create_sure");
        assertTrue(host.show(null).contains("请填写抽奖名称"));
        host.type("et_create_lottery_name", "新品抽奖");
        host.click("btn_lottery_create_sure");
        assertTrue(host.show(null).contains("请填写抽奖人数"));
        host.type("et_create_lottery_count", "2");
        host.type("et_create_lottery_duration", "5");
        host.click("btn_lottery_create_sure");
        JsonObject draw = host.server.find("live_draws", "name", "新品抽奖");
        assertEquals("90", draw.get("live_id").getAsString());
        // Starting the draw sets its status to "1".
        host.click("开始");
        assertEquals("1", draw.get("status").getAsString());

        // The coupon panel view is taken before the draw dialog closes; its list later shows the
        // coupon.
        View panel = host.find("rl_yhx_ass");
        host.click("dialog_draw_ass");
        host.click("btn_live_show_ass");
        host.click("tv_ticket_ass");
        assertTrue(host.show(null).contains("关注立减5元"));
        // Using the first coupon sets is_grounding to 1.
        clickRow(panel.findViewById(R.id.rv), 0, R.id.tv_coupon_use);
        host.settle();
        assertEquals(1, coupon.get("is_grounding").getAsInt());
    }
    /**
     * Builds a ProLive through Gson from the given id, product type, teach status and
     * is_product_record; is_top "0", is_show "1", price_type "1" and record_status "2" are the
     * same for every call.
     */
    private static ProLive product(String id, int type, int teachStatus, String record) {
        return new Gson().fromJson("{\"product_id\":\"" + id + "\",\"name\":\"商品" + id + "\",\"is_top\":\"0\",\"is_show\":\"1\","
                + "\"teach_status\":" + teachStatus + ",\"product_type\":" + type + ",\"price_type\":\"1\",\"record_status\":\"2\","
                + "\"is_product_record\":\"" + record + "\"}", ProLive.class);
    }

    @Test
    public void reusedRowsShowTheButtonsOfTheirNewProductAndComment() {
        // A finished group-buy without recording, then an ordinary product that records.
        List<ProLive> products = new ArrayList<>(Arrays.asList(product("1", 1, -1, "0"), product("2", 0, 0, "1")));
        LiveAssistantProRvAdapInLive adap = new LiveAssistantProRvAdapInLive(products, host.app, false);
        RecyclerView parent = new RecyclerView(host.app);
        parent.setLayoutManager(new LinearLayoutManager(host.app));
        View[] rows = new View[3];
        // One holder per view type is bound to product 1 and then reused for product 2, so the
        // checks see what the second bind left.
        for (int type : new int[]{LiveAssistantProRvAdapInLive.itemStore, LiveAssistantProRvAdapInLive.itemShow, LiveAssistantProRvAdapInLive.itemSoldOut}) {
            adap.setList(products, type);
            RecyclerView.ViewHolder holder = adap.createViewHolder(parent, type);
            adap.bindViewHolder(holder, 0);
            adap.bindViewHolder(holder, 1);
            // Indexed by view type, so these type constants must lie in 0..2 or the store throws.
            rows[type] = holder.itemView;
        }
        View store = rows[LiveAssistantProRvAdapInLive.itemStore];
        // After binding product 2, an ordinary product that records: the quantity and record
        // buttons show, img_ is hidden and intro is enabled.
        assertEquals(View.VISIBLE, store.findViewById(R.id.btn_tv_assistant_store_set_quantity).getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.img_).getVisibility());
        View show = rows[LiveAssistantProRvAdapInLive.itemShow];
        assertTrue(show.findViewById(R.id.btn_assistant_show_pro_start_intro).isEnabled());
        assertEquals(View.VISIBLE, show.findViewById(R.id.btn_assistant_show_pro_change_can_sale).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.img_).getVisibility());
        assertEquals(View.VISIBLE, show.findViewById(R.id.btn_assistant_show_pro_record).getVisibility());
        assertEquals(View.VISIBLE, rows[LiveAssistantProRvAdapInLive.itemSoldOut].findViewById(R.id.btn_tv_assistant_soldout_set_quantity).getVisibility());

        // The same reuse check for comments: the first has an empty avatar path, the second has
        // one, and the icon must show after the second bind.
        RecyclerView.Adapter comments = new LiveCommentAdap(new ArrayList<>(Arrays.asList(new LiveComment("", "观众甲", "你好", 0, "", "201"),
                new LiveComment("files/demo-avatar.png", "观众乙", "在吗", 0, "", "202"))), host.app);
        RecyclerView.ViewHolder holder = comments.createViewHolder(parent, 0);
        comments.bindViewHolder(holder, 0);
        comments.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_live_comment_icon).getVisibility());
    }

    /**
     * Both in-live adapters get three rows laid out, row 0 removed, and the row now at position 1
     * tapped; each must report 1.
     */
    @Test
    public void afterARemoveTheRowsBelowReportTheirCurrentPosition() {
        List<Integer> tapped = new ArrayList<>();
        LiveAssistantAddProRvAdapInLive adap = new LiveAssistantAddProRvAdapInLive(
                new ArrayList<>(Arrays.asList(product("1", 0, 0, "0"), product("2", 0, 0, "0"), product("3", 0, 0, "0"))), host.app, false);
        adap.setItemClick(new IService.ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                tapped.add(position);
            }

            @Override
            public void itemClick(View view, int position, int type) {
            }
        });
        List<ActivityPro.ErrMsgBean.DataBean> goods = new ArrayList<>();
        for (String id : new String[]{"1", "2", "3"}) {
            goods.add(new Gson().fromJson("{\"product_id\":\"" + id + "\",\"product_type\":1,\"name\":\"拼团" + id + "\"}", ActivityPro.ErrMsgBean.DataBean.class));
        }
        LiveAcAdapter ac = new LiveAcAdapter(goods, host.app, false);
        // The activity adapter's reported positions go into the same tapped list.
        ac.setOnTabItemClicked(tapped::add);
        RecyclerView[] lists = {new RecyclerView(host.app), new RecyclerView(host.app)};
        lists[0].setAdapter(adap);
        lists[1].setAdapter(ac);
        for (RecyclerView rv : lists) {
            rv.setLayoutManager(new LinearLayoutManager(host.app));
            // Lays out all three rows before any remove.
            row(rv, 2, 0);
        }
        adap.remove(0);
        ac.remove(0);
        clickRow(lists[0], 1, 0);
        clickRow(lists[1], 1, R.id.send_);
        assertEquals(Arrays.asList(1, 1), tapped);
    }

    /**
     * Custom messages whose type is not at top level, nested in data or as plain text, must leave
     * the home screen on top.
     */
    @Test
    public void customMessagesWithoutATopLevelTypeAreIgnored() {
        host.loginAs("13800000004");
        Activity home = host.current();
        TIMLocalServer.sendUserCustom("im_102", "im_104", "{\"data\":{\"type\":\"invite_guest\"}}");
        TIMLocalServer.sendUserCustom("im_102", "im_104", "type");
        host.settle();
        assertEquals(home, host.current());
    }
}
