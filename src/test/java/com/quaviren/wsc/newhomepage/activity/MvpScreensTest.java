/*
 * Robolectric tests that drive the merchant and anchor screens reached from the home menu against
 * the AppHost fake server. Each test logs in as the account it needs. It then clicks visible texts
 * or view ids and types into fields. Last, it checks the latest toast, the text on screen and the
 * records the fake server holds afterwards. Screens that are opened with extras, or not through a
 * menu click, are started directly with an Intent from screen().
 */
package com.quaviren.wsc.newhomepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home menu's write-off, commission, earnings, draw, live-order, anchor and user-centre screens. */
@RunWith(RobolectricTestRunner.class)
public class MvpScreensTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    /** As the home screen opens a route: by the route's class. */
    private Intent screen(String name) {
        // The class is named by a string under the activity package, so a renamed or moved
        // activity fails when it starts, not at compile time.
        return new Intent().setClassName(host.app, "com.quaviren.wsc.newhomepage.activity." + name);
    }

    private JsonObject card(String cardNo) {
        // Reads the server's virtual_cards row with this card_no, to see what a write-off stored.
        return host.server.find("virtual_cards", "card_no", cardNo);
    }

    @Test
    public void merchantWritesOffAVirtualOrderFromTheHub() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        host.click("订单核销");
        host.click("鲜果时光人民路店");
        assertTrue(host.current() instanceof DdhxActivity);
        host.click("虚拟商品核销");
        assertTrue(host.current() instanceof XuniProductHxActivity);
        // The checks come in order: an empty code gives 请输入核销码, and an unknown code gives
        // 核销码无效或已核销. No card is shown for either.
        host.click("bt_search");
        assertEquals("请输入核销码", ShadowToast.getTextOfLatestToast());
        host.type("et_code", "HX9999");
        host.click("bt_search");
        assertEquals("核销码无效或已核销", ShadowToast.getTextOfLatestToast());
        // Here the code comes in through the QR capture entry instead of the text field: it is
        // typed into the capture field and confirmed.
        host.click("iv_qrcode");
        host.type("et_capture_code", "HX1001");
        host.click("btn_capture_confirm");
        host.click("bt_search");
        String shown = host.show(null);
        assertTrue(shown.contains("卡号: C10001") && shown.contains("密码: P8867"));
        host.click("bt_hx");
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        // After the write-off, card C10001 must be marked used and C10002 must carry physical_id 1
        // on the server. The card must also leave the screen.
        assertEquals("1", card("C10001").get("used").getAsString());
        assertEquals("1", card("C10002").get("physical_id").getAsString());
        assertFalse(host.show(null).contains("C10001"));
    }

    @Test
    public void hubOffersNoVirtualWriteOffWithoutThePermission() {
        // Clearing has_virtual_order on store 6 before login hides the virtual write-off entry.
        // With no other type left, the hub shows its empty message.
        host.server.find("stores", "store_id", "6").addProperty("has_virtual_order", "0");
        host.loginAs("13800000001", "鲜果时光二店");
        host.click("订单核销");
        assertTrue(host.current() instanceof DdhxActivity);
        String shown = host.show(null);
        assertFalse(shown.contains("虚拟商品核销"));
        assertTrue(shown.contains("暂无可核销的订单类型"));
    }

    @Test
    public void anchorSavesAProductsCommission() {
        host.loginAs("13800000002");
        // The product id and the logged-in anchor's uid are passed as extras, because the screen
        // is opened directly and not from a list.
        host.open(screen("FXJJActivity").putExtra("product_id", "301").putExtra("anchor_id", Constant.uid));
        assertTrue(host.show(null).contains("玫瑰精华水  ¥99.00"));
        // Each switch is clicked before its price field is typed into. The saved product must show
        // unified_setting 1, add_price 12.50 and price_data 88.00.
        host.click("switch_sync");
        host.type("et_price_allgg", "12.50");
        host.click("switch_fx");
        host.type("et_price_allgg_fx", "88.00");
        host.click("bt_save");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject product = host.server.find("fx_products", "product_id", "301");
        assertEquals("1", product.get("unified_setting").getAsString());
        assertEquals("12.50", product.get("add_price").getAsString());
        assertEquals("88.00", product.get("price_data").getAsString());
    }

    @Test
    public void merchantSeesEarningsAndWithdrawsToTheBankCard() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        host.click("店铺收益");
        String shown = host.show(null);
        assertTrue(shown.contains("鲜果时光旗舰店 可提现: ¥1080.50"));
        assertTrue(shown.contains("¥680.50") && shown.contains("当日完成订单数 12"));
        host.click("bt_withdrawal");
        assertTrue(host.current() instanceof WithdrawalActivity);
        host.click("bt_apply");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        host.type("et_amount", "2000");
        host.click("bt_apply");
        // 2000 is over the 1080.50 available, so it is refused before any request.
        assertEquals("提现金额超出可提现余额", ShadowToast.getTextOfLatestToast());
        // rb_bank chooses the bank card. The record must then carry type 2 with the account's card
        // number and holder.
        host.click("rb_bank");
        host.type("et_amount", "80.5");
        host.click("bt_apply");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof StoreEarningsActivity);
        JsonObject bond = host.server.find("bonds", "store_id", "5");
        assertEquals("280.50", bond.get("already_paid").getAsString());
        // The new withdrawal is expected at index 1, after the one entry the fixture already
        // holds.
        JsonObject withdrawal = bond.getAsJsonArray("withdrawals").get(1).getAsJsonObject();
        assertEquals("2", withdrawal.get("type").getAsString());
        assertEquals("6222020000000001", withdrawal.get("bank_card").getAsString());
        assertEquals("王老板", withdrawal.get("bank_card_user").getAsString());
        // The 1080.50 available less the 80.50 withdrawn leaves the 1000.00 shown afterwards.
        assertTrue(host.show(null).contains("可提现: ¥1000.00"));
        host.click("提现记录");
        assertTrue(host.show(null).contains("¥80.50"));
    }

    @Test
    public void anchorSeesDrawWinnersOfAPickedLive() {
        host.loginAs("13800000002");
        host.click("评论抽奖");
        String shown = host.show(null);
        assertTrue(shown.contains("全部直播") && shown.contains("活动名称: 评论抽好礼") && shown.contains("中奖人姓名: 小红"));
        assertTrue(shown.contains("物流单号: SF1234567890"));
        // tv_session opens the list of lives. Picking 新年彩妆预告 then shows only that live's draws, so
        // 小红 from the other live is gone.
        host.click("tv_session");
        assertTrue(host.show(null).contains("活动次数: 1"));
        host.click("新年彩妆预告");
        shown = host.show(null);
        assertTrue(shown.contains("新年彩妆预告") && !shown.contains("小红"));
    }

    @Test
    public void anchorSeesTheOrdersOfALive() {
        host.loginAs("13800000002");
        host.open(screen("LiveRoomDDActivity").putExtra("live_id", "1").putExtra("live_name", "今日护肤专场"));
        String shown = host.show(null);
        assertTrue(shown.contains("今日护肤专场") && shown.contains("订单号: 202612130001") && shown.contains("订单状态: 未发货"));
        // 卸妆油 is on an order of a different live, so it stays hidden until that live is chosen
        // from the session list.
        assertFalse(shown.contains("卸妆油"));
        host.click("tv_session");
        assertTrue(host.show(null).contains("合计订单: 2"));
        host.click("冬季新品首发专场");
        assertTrue(host.show(null).contains("卸妆油"));
    }

    @Test
    public void merchantSeesItsAssociatedAnchorAndItsUserCentre() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        host.open(screen("AssociatedAnchorActivity"));
        String shown = host.show(null);
        assertTrue(shown.contains("主播小美") && shown.contains("13800000002"));
        // back() returns to the home menu, where 个人中心 is clicked.
        host.back();
        host.click("个人中心");
        assertTrue(host.current() instanceof UserCenterActivity);
        assertTrue(host.show(null).contains("王老板\n鲜果时光旗舰店"));
        host.click("bt_logout");
        assertEquals("LoginActivity", host.current().getClass().getSimpleName());
    }
}
