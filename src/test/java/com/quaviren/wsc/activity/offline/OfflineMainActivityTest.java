/*
 * Robolectric tests of OfflineMainActivity, the cashier, for each way of taking a payment.
 * openCashier logs in as the merchant, sets the static Constant store and physical ids, and opens
 * the cashier. Each test types into fields by id name, clicks buttons by their text, and then
 * checks tv_offline_result along with the server lists pay_trades, pay_records, pay_members and
 * pay_shop_orders. Outside apps are played by taking the intent recorded in host.outside and
 * feeding a result back to the current activity with receiveResult. tearDown resets
 * Constant.isPosClient because that flag is static.
 */
package com.quaviren.wsc.activity.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** The retail cashier: each way of taking a payment, as the merchant, in 鲜果时光人民路店. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMainActivityTest {
    /**
     * A new instance, and so a new host, is created for each test method.
     */
    private final AppHost host = new AppHost();

    @Before
    public void openCashier() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        // as the physical-store pick sets them
        Constant.store_id = "5";
        // The cash test later expects this physical_id, "1", on the stored pay record.
        Constant.physical_id = "1";
        host.open(new Intent(host.app, OfflineMainActivity.class).putExtra("name", "鲜果时光人民路店"));
    }

    @After
    public void tearDown() {
        // Only the POS-client test sets this static flag. It is reset here so it cannot leak into
        // later tests in the same JVM.
        Constant.isPosClient = false;
        host.stop();
    }

    private String result() {
        // Reads the result on whichever activity is current, so callers must first be back on the
        // cashier.
        return ((TextView) host.current().findViewById(R.id.tv_offline_result)).getText().toString();
    }

    private JsonArray data(String list) {
        // Returns the server's own array, so a test can change it in place, as the Alipay test
        // does.
        return host.server.data.getAsJsonArray(list);
    }

    private JsonObject last(String list) {
        // Returns the last element of the list and throws when the list is empty.
        return data(list).get(data(list).size() - 1).getAsJsonObject();
    }

    @Test
    public void scanCodeNeedsAnAmountAndARightLengthCode() {
        host.type("et_offline_code", "134567890123456789");
        host.click("扫码收款");
        // A code with no amount is refused with a toast before any trade is made.
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        host.type("et_offline_price", "10");
        host.type("et_offline_code", "1345678");
        host.click("扫码收款");
        // A seven-digit code is answered as a wrong authorisation code, and no trade is recorded.
        assertTrue(host.show(null).contains("错误的用户授权码"));
        assertEquals(0, data("pay_trades").size());
    }

    @Test
    public void wechatCodeWaitsForTheCustomerUntilCancelled() {
        host.type("et_offline_price", "12.5");
        host.type("et_offline_code", "134567890123456789");
        host.click("扫码收款");
        JsonObject trade = last("pay_trades");
        assertEquals("微信支付", trade.get("channel").getAsString());
        // The amount typed as "12.5" is stored with two decimals as "12.50".
        assertEquals("12.50", trade.get("price").getAsString());
        assertEquals("等待用户支付", result());
        host.settle();
        // After settle, the dialog shows the trade's out_trade_no.
        assertTrue(host.show(null).contains("订单号：" + trade.get("out_trade_no").getAsString()));
        host.click("撤销订单");
        // Cancelling marks the trade cancelled and records no payment.
        assertEquals("cancelled", trade.get("state").getAsString());
        assertEquals("已取消", result());
        assertEquals(0, data("pay_records").size());
    }

    @Test
    public void alipayCodeStaysUnpaid() {
        host.type("et_offline_price", "8");
        host.type("et_offline_code", "284567890123456789");
        host.click("扫码收款");
        host.settle();
        assertEquals("支付宝支付", last("pay_trades").get("channel").getAsString());
        // Without a customer action the trade stays "waiting", and no pay record is written.
        assertEquals("waiting", last("pay_trades").get("state").getAsString());
        assertEquals("等待用户支付", result());
        assertEquals(0, data("pay_records").size());
    }

    @Test
    public void cashIsConfirmedThenRecorded() {
        host.type("et_offline_price", "20");
        host.click("现金收款");
        // Cash first shows a confirmation with the amount, 20.00. Cancelling it records nothing;
        // only 确定 writes a record.
        assertTrue(host.show(null).contains("金 额：20.00"));
        host.click("取消");
        assertEquals("已取消", result());
        assertEquals(0, data("pay_records").size());
        host.click("现金收款");
        host.click("确定");
        JsonObject paid = last("pay_records");
        assertEquals("现金支付", paid.get("paytype").getAsString());
        assertEquals("20.00", paid.get("mprice").getAsString());
        assertEquals("1", paid.get("physical_id").getAsString());
        assertTrue(result().startsWith("收款成功\n订单号：" + paid.get("orderid").getAsString()));
    }

    @Test
    public void memberPaysFromBalanceWithPassword() {
        host.type("et_offline_member", "88000001");
        host.click("查询会员");
        // The member lookup must show the name, card number and balance 500.00 before balance
        // payment is allowed.
        assertTrue(host.show(null).contains("会员：王小明  卡号：88000001  余额：500.00"));
        host.type("et_offline_price", "120");
        host.click("余额支付");
        host.click("确定");
        assertTrue(host.current() instanceof PrintPsdActivity);
        host.type("et_psd_pwd", "111111");
        host.click("btn_psd_confirm");
        // A wrong password keeps the password screen open with a toast.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        host.type("et_psd_pwd", "666666");
        host.click("btn_psd_confirm");
        assertTrue(host.current() instanceof OfflineMainActivity);
        assertEquals("余额支付", last("pay_records").get("paytype").getAsString());
        // The balance drops by the amount: 500.00 − 120 = 380.00.
        assertEquals("380.00", host.server.find("pay_members", "card_no", "88000001").get("balance").getAsString());
        assertTrue(result().startsWith("收款成功"));
    }

    @Test
    public void balanceNeedsAMemberAPasswordAndEnoughMoney() {
        host.type("et_offline_price", "50");
        host.click("余额支付");
        // Balance payment without a queried member is refused with a toast.
        assertEquals("请先查询会员", ShadowToast.getTextOfLatestToast());
        host.type("et_offline_member", "88000002");
        host.click("查询会员");
        host.click("余额支付");
        host.click("确定");
        // For this member the flow goes to SetPwdActivity instead of the password screen.
        assertTrue(host.current() instanceof SetPwdActivity);
        host.type("et_set_pwd", "123456");
        host.type("et_set_pwd_again", "123457");
        host.click("btn_set_pwd_confirm");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        host.type("et_set_pwd_again", "123456");
        host.click("btn_set_pwd_confirm");
        JsonObject member = host.server.find("pay_members", "card_no", "88000002");
        assertEquals("123456", member.get("pay_pwd").getAsString());
        // The password is saved, but 30.00 is below 50, so the payment fails, the balance is
        // unchanged and no record is written.
        assertEquals("收款失败：余额不足", result());
        assertEquals("30.00", member.get("balance").getAsString());
        assertEquals(0, data("pay_records").size());
    }

    @Test
    public void posCardPaymentEndsCancelledWhenThePosAppCancels() {
        host.type("et_offline_order_no", "PO20261217001");
        host.click("刷卡收款");
        // host.outside holds the intents started toward other apps; the first one is the POS
        // payment. No price was typed, so the 68.00 amount comes from the shop order found by its
        // number.
        Intent pos = host.outside.get(0);
        assertEquals("com.lkl.cloudpos.payment", pos.getComponent().getPackageName());
        assertEquals("68.00", pos.getStringExtra("amt"));
        shadowOf(host.current()).receiveResult(pos, Activity.RESULT_CANCELED, null);
        host.settle();
        assertEquals("已取消", result());
        // A cancel from the POS app leaves the shop order unpaid.
        assertEquals("unpaid", host.server.find("pay_shop_orders", "order_no", "PO20261217001").get("status").getAsString());
    }

    @Test
    public void posCardPaymentPaidIsNotifiedToTheShop() {
        host.type("et_offline_order_no", "PO20261217001");
        host.click("刷卡收款");
        // the test plays the POS app answering paid
        shadowOf(host.current()).receiveResult(host.outside.get(0), Activity.RESULT_OK,
                new Intent().putExtra("card_no", "622202******1234"));
        host.settle();
        JsonObject order = host.server.find("pay_shop_orders", "order_no", "PO20261217001");
        assertEquals("paid", order.get("status").getAsString());
        // The card number returned by the POS app is stored as the order's transaction_id.
        assertEquals("622202******1234", order.get("transaction_id").getAsString());
        assertTrue(result().startsWith("收款成功\n订单号：PO20261217001\n金额：68.00\n方式：刷卡支付"));
    }

    @Test
    public void lakalaByOrderNumberStartsTheLakalaApp() {
        host.type("et_offline_order_no", "PO404");
        host.click("拉卡拉收款");
        // An unknown order number gives a toast, starts no outside app, sets the result to 收款失败
        // and closes the progress dialog.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("订单不存在"));
        assertEquals(0, host.outside.size());
        assertEquals("收款失败", result());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.type("et_offline_order_no", "PO20261217001");
        host.click("拉卡拉收款");
        // A known order number is passed to the outside app in the order_no extra.
        assertEquals("PO20261217001", host.outside.get(0).getStringExtra("order_no"));
        shadowOf(host.current()).receiveResult(host.outside.get(0), Activity.RESULT_CANCELED, null);
        host.settle();
        assertEquals("已取消", result());
    }

    @Test
    public void giftToANonMemberScansTheMemberCodeFirst() {
        host.type("et_offline_price", "15");
        host.click("会员送礼");
        // A gift first opens the capture screen, and the code is typed there in place of a scan.
        // The record must then carry member card 88000001.
        assertTrue(host.current() instanceof Capture2Activity);
        host.type("et_capture_code", "13900000011");
        host.click("btn_capture_confirm");
        JsonObject paid = last("pay_records");
        assertEquals("会员送礼", paid.get("paytype").getAsString());
        assertEquals("88000001", paid.get("card_no").getAsString());
        assertTrue(result().startsWith("收款成功"));
    }

    @Test
    public void posClientFetchesThePrintInfoOfAPaidAlipayOrder() {
        Constant.isPosClient = true;
        List<String> printAsked = new ArrayList<>();
        // Records the orderid of each shouyintai/detail request and answers with an empty ok body.
        host.server.on("shouyintai/detail", r -> {
            printAsked.add(r.get("orderid"));
            return ShopServer.ok(new JsonObject());
        });
        host.type("et_offline_price", "9.9");
        host.type("et_offline_code", "284567890123456789");
        host.click("扫码收款");
        // the test plays the customer paying in Alipay
        last("pay_trades").addProperty("state", "paid");
        // After settle, the cashier must see the trade as paid and write the pay record.
        host.settle();
        JsonObject paid = last("pay_records");
        assertEquals("支付宝支付", paid.get("paytype").getAsString());
        assertEquals("9.90", paid.get("mprice").getAsString());
        assertTrue(result().startsWith("收款成功\n订单号：" + paid.get("orderid").getAsString()));
        // AliPay asks for the print info by the micropay trade number
        assertEquals(List.of(last("pay_trades").get("out_trade_no").getAsString()), printAsked);
    }

    @Test
    public void wechatWaitingAnsweredInAnotherShapeEndsTheProgress() {
        // Replaces the micropay reply with error "3" and a string in data. The result must still
        // read 等待用户支付, and the progress dialog must be closed.
        host.server.on("api/wxPayMicropay", r -> "{\"error\":\"3\",\"msg\":\"等待用户支付\",\"data\":\"\"}");
        host.type("et_offline_price", "12.5");
        host.type("et_offline_code", "134567890123456789");
        host.click("扫码收款");
        assertEquals("等待用户支付", result());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSecondCashierLeavesTheFirstItsOwnScreen() {
        Activity first = host.current();
        // A second cashier is opened on top and then left with back, so the first one is current
        // again.
        host.open(new Intent(host.app, OfflineMainActivity.class).putExtra("name", "鲜果时光人民路店"));
        host.back();
        assertSame(first, host.current());
        host.type("et_offline_price", "20");
        host.click("现金收款");
        Context owner = ShadowDialog.getLatestDialog().getContext();
        while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        // The cash dialog must belong to the first cashier, not to the second one that was closed.
        assertSame(first, owner);
    }
}
