package com.quaviren.wsc.newhomepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.AnchorEditActivity;
import com.quaviren.wsc.host.AppHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The anchor centre, as the anchor: profile, name and tag, pictures, introduction, fan levels, sensitive words. */
@RunWith(RobolectricTestRunner.class)
public class AnchorCentreTest {
    private final AppHost host = new AppHost();
    private JsonObject anchor;

    @Before
    public void setUp() {
        // With no store named, loginAs picks the first row if the store list appears.
        host.loginAs("13800000002");
        // The tests read this record after the app has saved, so they rely on it showing the
        // server's later changes.
        anchor = host.server.find("accounts", "phone", "13800000002");
    }

    @After
    public void tearDown() {
        // Runs what the last step left queued on the main looper while the screens still exist,
        // before stop destroys them.
        shadowOf(Looper.getMainLooper()).idle();
        host.stop();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void profileShowsAndNameAndTagAreChanged() {
        host.open(new Intent(host.app, LiveUserCenterActivity.class));
        host.click("iv_name_edit");
        // Confirming with an empty field must be refused with a toast. The dialog stays open, so
        // the name can be typed into it next.
        host.click("tv_yes");
        assertEquals("请输入昵称~", ShadowToast.getTextOfLatestToast());
        host.type("et_name", "小美的店");
        host.click("tv_yes");
        // The tag dialog uses the id et_name as well; find reaches it because a shown dialog is
        // the topmost layer.
        host.click("anchor_tag");
        host.click("tv_yes");
        assertEquals("请输入标签~", ShadowToast.getTextOfLatestToast());
        host.type("et_name", "美食达人");
        host.click("tv_yes");
        assertEquals("小美的店", anchor.get("nickname").getAsString());
        assertEquals("美食达人", anchor.get("anchor_tag").getAsString());
        assertEquals("小美的店", text("tv_name"));
        assertEquals("美食达人", text("tv_tag"));
        assertEquals("1.2k", text("tv_fensi_count"));
        assertEquals(View.VISIBLE, host.find("anchor_mgc").getVisibility());
    }

    @Test
    public void newAvatarAndCoverAreUploadedAndSaved() {
        host.open(new Intent(host.app, LiveUserCenterActivity.class));
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click("iv_anchor_head");
        host.click("tv_switch_icon");
        // Clicked by its shown text. The answer that follows writes PICTURE to the intent's
        // EXTRA_OUTPUT and returns RESULT_OK only if the intent asked for one of AppHost's picture
        // actions.
        host.click("拍照");
        host.answer(PICTURE);
        assertTrue(anchor.get("avatar").getAsString().endsWith(".jpg"));
        host.click("anchor_bg");
        host.click("从相册选择");
        host.answer(PICTURE);
        assertTrue(anchor.get("cover_img").getAsString().endsWith(".jpg"));
        // Avatar and cover must get separate uploads, not one shared path.
        assertFalse(anchor.get("cover_img").equals(anchor.get("avatar")));
    }

    /** A picture as the camera or album app leaves it. */
    private static final File PICTURE = new File("src/main/res/drawable/shopmanager_pig.png");

    @Test
    public void introductionIsSavedWithItsPicture() throws Exception {
        // Set on the server before the screen opens, so the edit screen shows it as the title hint
        // checked below.
        anchor.addProperty("anchordesctitle", "小美简介");
        host.open(new Intent(host.app, LiveUserCenterActivity.class));
        host.click("anchor_edit");
        assertTrue(host.current() instanceof AnchorEditActivity);
        CharSequence hint = ((TextView) host.find("et_biaoti")).getHint();
        LocalMedia media = new LocalMedia();
        media.setPath(PICTURE.getPath());
        media.setMimeType("image/jpeg");
        // Hands the picker's result straight to the edit screen under the request code it listens
        // for, without starting the picker.
        shadowOf(host.current()).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        host.type("et_biaoti", "小美的美食店");
        host.type("et_jian", "每晚八点开播");
        host.click("bt_save");
        assertTrue(host.current() instanceof LiveUserCenterActivity);
        assertEquals("小美的美食店", anchor.get("anchordesctitle").getAsString());
        assertEquals("每晚八点开播", anchor.get("anchorintro").getAsString());
        // company_image is stored as a JSON array string holding one path that ends in .png.
        assertTrue(anchor.get("company_image").getAsString().matches("\\[\".*\\.png\"\\]"));
        assertEquals("小美简介", hint.toString());
    }

    @Test
    public void picturesPickedAgainAreUploadedOnce() {
        host.open(new Intent(host.app, LiveUserCenterActivity.class));
        host.click("anchor_edit");
        LocalMedia first = new LocalMedia(), second = new LocalMedia();
        for (LocalMedia media : new LocalMedia[]{first, second}) {
            media.setPath(PICTURE.getPath());
            media.setMimeType("image/jpeg");
        }
        shadowOf(host.current()).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(first))));
        // the picker answers with the earlier picture (preselected) and the new one
        shadowOf(host.current()).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(first, second))));
        host.type("et_biaoti", "小美的美食店");
        host.type("et_jian", "每晚八点开播");
        host.click("bt_save");
        // first arrives twice but is uploaded once, so the saved array holds first and second: 2
        // entries.
        assertEquals(2, JsonParser.parseString(anchor.get("company_image").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void fanLevelIsRenamedAndAnEmptyNameRefused() {
        host.open(new Intent(host.app, FensiNickSettingActivity.class));
        // Clears the field so that the empty-name refusal is what gets tested.
        host.type("et_value", "");
        host.click("bt_commit");
        assertEquals("请输入等级名称", ShadowToast.getTextOfLatestToast());
        host.type("et_value", "小美粉");
        host.click("bt_commit");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the screen.
        assertFalse(host.current() instanceof FensiNickSettingActivity);
        JsonObject first = host.server.find("fans_levels", "store_id", "7").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("小美粉", first.get("level_name").getAsString());
    }

    @Test
    public void sensitiveWordIsAddedEditedAndDeleted() {
        host.open(new Intent(host.app, SensitiveWordsActivity.class));
        host.click("tv_add");
        host.click("tv_confirm");
        assertEquals("请输入敏感词~", ShadowToast.getTextOfLatestToast());
        host.type("et_mgc", "假货");
        host.type("et_tdc", "正品");
        host.click("tv_confirm");
        // The demo data has two words, so the added one is the third row, at index 2.
        assertEquals("敏感词：假货", ((TextView) thirdRow(R.id.tv_mgc)).getText().toString());
        // Clicked on the row itself, because a find by id name would reach the first row's button.
        thirdRow(R.id.tv_modify).performClick();
        host.type("et_mgc", "仿品");
        host.click("tv_confirm");
        assertEquals("敏感词：仿品", ((TextView) thirdRow(R.id.tv_mgc)).getText().toString());
        assertEquals("仿品", host.server.find("sensitive_words", "id", "3").get("keyword").getAsString());
        thirdRow(R.id.tv_delete).performClick();
        // Confirms the delete in the dialog that the delete button opens.
        host.click("ok");
        assertNull(host.server.find("sensitive_words", "id", "3"));
        // After the delete the list is back to the two demo words.
        assertEquals(2, ((RecyclerView) host.find("recyclerview")).getAdapter().getItemCount());
    }

    /** A view of the third row of the list (the word added after the two of the demo data). */
    private View thirdRow(int id) {
        // getChildAt counts laid-out children, so this finds the third row only while the list
        // shows its rows from the top.
        return ((RecyclerView) host.find("recyclerview")).getChildAt(2).findViewById(id);
    }
}
