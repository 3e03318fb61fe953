/*
 * Robolectric tests that drive the live-room create and edit screens through AppHost, then check
 * what the shop server stored. Most tests log in by phone, reach the create screen from the live
 * list via Router.goCreateLive (openCreate), fill the form by view id or visible text, and
 * confirm. They then read the newest entry of the server's "lives" array (lastLive) or look a live
 * up by id. Other tests cover the cover picker, the refusal toasts, and the product-picker adapter
 * on its own in a bare RecyclerView.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAssistantAddProRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.Router;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.host.AppHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** Creating and editing a live room, its cover and its products, opened as the home and the list open it. */
@RunWith(RobolectricTestRunner.class)
public class LiveCreateActivityTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs after every test, failed ones included, so the host is stopped however the test ended.
     */
    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Reaches the create screen the way the live list does: log in, open LiveManagerActivity by
     * class name, then route from it. The final assertion fails the test early if the route landed
     * on any other screen.
     */
    private void openCreate(String phone) {
        host.loginAs(phone);
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
        new Router(host.current()).goCreateLive();
        host.settle();
        assertEquals("LiveCreateActivity", host.current().getClass().getSimpleName());
    }

    /**
     * Takes the last element of the server's "lives" array, so it relies on a new live being
     * appended at the end; on an empty array lives.get(-1) throws.
     */
    private JsonObject lastLive() {
        JsonArray lives = host.server.data.getAsJsonArray("lives");
        return lives.get(lives.size() - 1).getAsJsonObject();
    }

    /**
     * Fills every part of the form, confirms, then checks the stored record field by field, the
     * return to the list, and the new title in it.
     */
    @Test
    public void anchorCreatesARoomThatShowsInTheList() {
        openCreate("13800000002");
        host.type("et_cl_live_title", "圣诞护肤课");
        host.type("et_cl_live_intro", "教你冬季补水");
        // Tapping the start-time field opens a picker dialog; 确定 accepts the time it presets.
        host.click("et_cl_live_start_time");
        host.click("确定");
        host.click("tv_cl_live_assistant_name");
        host.click("助理小李");
        host.click("btn_dialog_cl_assistant_sure");
        host.click("btn_cl_choose_tag");
        host.click("美妆");
        host.click("好物推荐");
        host.click("btn_dialog_cl_tag_sure");
        host.click("tv_live_screen_type");
        host.click("横屏直播");
        host.click("switch_code");
        host.type("et_invite_code", "2025");
        host.click("btn_cl_confirm");
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject live = lastLive();
        assertEquals("圣诞护肤课", live.get("title").getAsString());
        // Expected ids come from the server's account data: 102 for the anchor logged in here, 103
        // for the assistant tapped by name.
        assertEquals("102", live.get("anchor_id").getAsString());
        assertEquals("103", live.getAsJsonArray("assistant").get(0).getAsJsonObject().get("uid").getAsString());
        // The two tapped tags are stored as an ordered JSON array of string ids, compared through
        // its serialized text.
        assertEquals("[\"1\",\"4\"]", live.get("tagids").toString());
        // The screen type picked with 横屏直播 is stored as live_type "1".
        assertEquals("1", live.get("live_type").getAsString());
        assertEquals("2025", live.get("invitation_code").getAsString());
        // After a successful create the list is on top again, and its visible text must include
        // the new title.
        assertEquals("LiveManagerActivity", host.current().getClass().getSimpleName());
        assertTrue(host.show(null).contains("圣诞护肤课"));
    }

    /**
     * Picks two products in LiveAddProActivity, checks the form lists just those two, then creates
     * the live and checks the products stored with it.
     */
    @Test
    public void chosenProductsGoWithTheNewRoom() {
        openCreate("13800000002");
        host.click("tv_cl_live_sp");
        assertEquals("LiveAddProActivity", host.current().getClass().getSimpleName());
        host.click("玫瑰精华水");
        host.click("丝绒口红");
        host.click("tv_add_pro_sure");
        String form = host.show(null);
        // The third product of the picker must not show, so the form lists what was tapped and not
        // the whole catalogue.
        assertTrue(form, form.contains("玫瑰精华水") && form.contains("丝绒口红") && !form.contains("保湿面霜"));
        host.type("et_cl_live_title", "口红试色");
        host.click("et_cl_live_start_time");
        host.click("确定");
        host.click("btn_cl_confirm");
        // Products are stored in tap order, with product_id and quantity both as strings.
        assertEquals("[{\"product_id\":\"301\",\"quantity\":\"200\"},{\"product_id\":\"303\",\"quantity\":\"300\"}]",
                lastLive().get("products").toString());
    }

    /**
     * Sets a cover through the camera path, removes it, then sets one from the album and checks
     * the stored cover URL.
     */
    @Test
    public void coverComesFromCameraAndCropOrFromTheAlbum() {
        // Granting both permissions up front lets the camera and album taps go to their pickers
        // without a permission prompt.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File("src/main/res/drawable/shopmanager_pig.png");
        openCreate("13800000002");
        host.click("iv_addimg");
        host.click("拍照");
        // The camera path takes two answered requests, capture and then crop, before the cover and
        // its remove button appear.
        host.answer(picture);
        host.answer(picture);
        // iv_remove shows only while a cover is set; tapping it clears the cover and hides the
        // button again.
        assertEquals(View.VISIBLE, host.find("iv_remove").getVisibility());
        host.click("iv_remove");
        assertEquals(View.GONE, host.find("iv_remove").getVisibility());
        host.click("iv_addimg");
        host.click("从相册选择");
        host.answer(picture);
        host.type("et_cl_live_title", "相册封面");
        host.click("et_cl_live_start_time");
        host.click("确定");
        host.click("btn_cl_confirm");
        String cover = lastLive().get("cover_img").getAsString();
        // The cover is stored as a URL under the server's files/ path with a .jpg suffix.
        assertTrue(cover, cover.startsWith(host.server.baseUrl() + "files/") && cover.endsWith(".jpg"));
    }

    /**
     * With the live-list request failing, the album choice must leave the create screen on top and
     * put nothing in host.outside.
     */
    @Test
    public void theAlbumIsNotOfferedBeforeTheLiveListLoads() {
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.loginAs("13800000002");
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
        // The error reply for get_live_list is installed after the list opened and before routing
        // to the create screen.
        host.server.on("store_user/get_live_list", r -> ShopServer.fail(1, "网络异常"));
        new Router(host.current()).goCreateLive();
        host.settle();
        host.click("iv_addimg");
        host.click("从相册选择");
        assertEquals("LiveCreateActivity", host.current().getClass().getSimpleName());
        assertTrue(host.outside.isEmpty());
    }

    /**
     * Opens 编辑 on a scheduled row, checks the form is pre-filled from live 2, retitles it and
     * saves.
     */
    @Test
    public void anchorEditsAScheduledRoom() {
        host.loginAs("13800000002");
        host.open(new Intent().setClassName(host.app, "com.quaviren.wsc.activity.LiveManagerActivity"));
        host.click("编辑");
        String form = host.show(null);
        for (String shown : new String[]{"编辑直播", "新年彩妆预告", "跨年妆容教程", "2026-12-31 20:00", "助理小李", "美妆,好物推荐",
                "丝绒口红", "6688"}) {
            assertTrue(shown + " in\n" + form, form.contains(shown));
        }
        host.type("et_cl_live_title", "新年彩妆直播");
        host.click("btn_cl_confirm");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Only the title was retyped, so the saved start time and products must match what the
        // form was filled with.
        JsonObject live = host.server.find("lives", "id", "2");
        assertEquals("新年彩妆直播", live.get("title").getAsString());
        assertEquals("2026-12-31 20:00", live.get("start_time").getAsString());
        assertEquals("303", live.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsString());
        assertTrue(host.show(null).contains("新年彩妆直播"));
    }

    /**
     * Confirms a half-filled form step by step and checks each refusal toast, then that no live
     * was stored.
     */
    @Test
    public void missingTitleTimeAssistantAndPastTimeAreRefused() {
        // Phone ...004 has no linked assistant, which the first toast checks.
        openCreate("13800000004");
        // Counts stored lives before any confirm, so the last line can prove none of the refused
        // confirms added one.
        int lives = host.server.data.getAsJsonArray("lives").size();
        host.click("tv_cl_live_assistant_name");
        assertEquals("没有关联助理", ShadowToast.getTextOfLatestToast());
        host.click("btn_cl_confirm");
        assertEquals("直播标题不能为空", ShadowToast.getTextOfLatestToast());
        host.type("et_cl_live_title", "数码开箱");
        host.click("btn_cl_confirm");
        assertEquals("请选择开播时间", ShadowToast.getTextOfLatestToast());
        host.click("et_cl_live_start_time");
        // Sets the picker to 00:00 so the chosen start falls before the current time, which the
        // next confirm must refuse.
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker);
        time.setHour(0);
        time.setMinute(0);
        host.click("确定");
        host.click("btn_cl_confirm");
        assertEquals("开播时间不能早于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals(lives, host.server.data.getAsJsonArray("lives").size());
    }

    /**
     * Uses LiveAssistantAddProRvAdap alone in a RecyclerView: three rows laid out, the first
     * removed, the row now at position 1 tapped.
     */
    @Test
    public void afterARemoveTheRowBelowReportsItsCurrentPosition() {
        List<ProLive> products = new ArrayList<>();
        for (String name : new String[]{"玫瑰精华水", "丝绒口红", "温和卸妆水"}) {
            ProLive product = new ProLive();
            product.setName(name);
            products.add(product);
        }
        LiveAssistantAddProRvAdap adap = new LiveAssistantAddProRvAdap(products, host.app);
        List<Integer> tapped = new ArrayList<>();
        adap.setItemClick(new IService.ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                tapped.add(position);
            }

            @Override
            public void itemClick(View view, int position, int type) {
            }
        });
        RecyclerView rv = new RecyclerView(host.app);
        rv.setLayoutManager(new LinearLayoutManager(host.app));
        rv.setAdapter(adap);
        // Measured and laid out by hand because the list is not attached to a shown window;
        // without a layout, findViewByPosition finds no row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        // Laying out again after the remove rebinds the rows, so the former third item sits at
        // position 1.
        adap.remove(0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        rv.getLayoutManager().findViewByPosition(1).performClick();
        // The listener must get 1, the current position; the tapped row was at position 2 before
        // the remove.
        assertEquals(Arrays.asList(1), tapped);
        assertTrue(products.get(1).isCheck());
    }
}
