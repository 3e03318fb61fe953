/*
 * Exercises the activity management screen as a logged-in merchant, against ShopServer's in-memory
 * JSON data, which tests seed beforehand and read back after a save. Tests drive the UI by view id
 * or visible text and call host.settle() after actions whose results arrive later. server.on
 * replaces a route's reply, both to make it fail and to record what was asked. Two tests build
 * two-SKU lists to check that a recycled row edits only the SKU it is bound to, and one checks
 * that the SKU dialogs let a dropped context be garbage-collected.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.dialog.EstablishDialog;
import com.quaviren.wsc.dialog.IsBookingDialog;
import com.quaviren.wsc.entity.ProList;
import com.quaviren.wsc.entity.PtInfo;
import com.quaviren.wsc.host.AppHost;
import com.quaviren.wsc.newhomepage.adapter.BookDialogAdapter;
import com.quaviren.wsc.newhomepage.adapter.IsBookDialogAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** 活动管理 as the merchant of store 5: group-buy and bargain activities. */
@RunWith(RobolectricTestRunner.class)
public class ManagementActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Logs in with the merchant phone, picks the store by name, then opens the screen directly by
     * intent; each test that uses the screen calls this first.
     */
    private void openManagement() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        host.open(new Intent(host.app, ManagementActivity.class));
    }

    /**
     * Looks a record up in the server's named list by its id field; deletesAGroupBuy expects null
     * once the record is gone.
     */
    private JsonObject stored(String list, String id) {
        return host.server.find(list, "id", id);
    }

    /**
     * Counts rows held by the list's adapter, that is, items loaded so far rather than the
     * server's total.
     */
    private int rows() {
        return ((RecyclerView) host.find("live_rv_down")).getAdapter().getItemCount();
    }

    /** Start in 15 minutes (the picker's first offer), end a year later. */
    private void pickTimes() {
        host.click("start_time");
        // Confirming without touching the picker accepts the first start it offers.
        host.click("tv_date_sure");
        host.click("end_time");
        DatePicker picker = (DatePicker) host.find("date_picker");
        // Moves the end one year forward, keeping month and day.
        picker.updateDate(picker.getYear() + 1, picker.getMonth(), picker.getDayOfMonth());
        host.click("tv_date_sure");
    }

    @Test
    public void listsEachKindByStatusPagedAndSearched() {
        JsonArray groups = host.server.data.getAsJsonArray("spellgroups");
        // Adds copies of the first group buy with ids 2 to 12, so there are 12 in all, named 火龙果2
        // to 火龙果12.
        for (int i = 2; i <= 12; i++) {
            JsonObject g = groups.get(0).getAsJsonObject().deepCopy();
            g.addProperty("id", String.valueOf(i));
            g.addProperty("name", "火龙果" + i);
            groups.add(g);
        }
        openManagement();
        // The first page holds 10 rows, so loading more brings in the remaining 2.
        assertEquals(10, rows());
        ((SmartRefreshLayout) host.find("smartrefreshlayout")).autoLoadMore();
        host.settle();
        assertEquals(12, rows());

        host.click("砍价活动");
        // The bargain tab lists the one seeded bargain.
        assertEquals(1, rows());
        assertTrue(host.show(null).contains("海南芒果"));
        host.click("审核中");
        // No bargain has the 审核中 status, so the empty view shows.
        assertEquals(View.VISIBLE, host.find("no_product").getVisibility());

        host.click("拼团活动");
        host.click("审核通过");
        EditText search = (EditText) host.find("edit_search");
        // the user taps the field (Robolectric's activity reports its focus only when told)
        search.requestFocus();
        shadowOf(host.current()).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with an empty field gives a toast instead of a query.
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        host.type("edit_search", "火龙果1");
        host.settle(); // typing reloads the list (the text watcher); the person searches after it
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        // Of the copies, only 火龙果10, 火龙果11 and 火龙果12 contain 火龙果1, which gives 3 rows.
        assertEquals(3, rows());
    }

    @Test
    public void aFailedListSaysWhyAndItsPageIsAskedAgain() {
        JsonArray groups = host.server.data.getAsJsonArray("spellgroups");
        // Twelve group buys again, so a second page exists to load.
        for (int i = 2; i <= 12; i++) {
            JsonObject g = groups.get(0).getAsJsonObject().deepCopy();
            g.addProperty("id", String.valueOf(i));
            groups.add(g);
        }
        openManagement();
        List<String> asked = new ArrayList<>();
        // Every list call now fails with code 1, and the page it asked for is recorded.
        host.server.on("live_spellgroup/get_spellgroup", r -> {
            asked.add(r.get("page"));
            return ShopServer.fail(1, "拼团列表加载失败");
        });
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("smartrefreshlayout");
        refresh.autoLoadMore();
        host.settle();
        assertEquals("拼团列表加载失败", ShadowToast.getTextOfLatestToast());
        refresh.autoLoadMore();
        host.settle();
        // Both failed load-more attempts asked for page 2, so a failure does not advance the page
        // counter.
        assertEquals(List.of("2", "2"), asked);

        // A failing bargain list also shows the server's message.
        host.server.on("live_bargain/get_bargain", r -> ShopServer.fail(1, "砍价列表加载失败"));
        host.click("砍价活动");
        assertEquals("砍价列表加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesAGroupBuy() {
        openManagement();
        // The store has one seeded group buy, so deleting it empties the list and removes it from
        // the server.
        host.click("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, host.find("no_product").getVisibility());
        assertNull(stored("spellgroups", "1"));
    }

    @Test
    public void createsAndEditsAGroupBuyOfSkus() {
        openManagement();
        host.click("创建");
        host.click("直播拼团");
        assertTrue(host.current() instanceof BookingActivity);
        host.click("select_commodity");
        host.click("智利车厘子");
        host.click("price_");
        // Confirming the price with an empty field is refused.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        host.type("ed_price", "79");
        host.click("price_");
        host.type("ed_num", "10");
        host.click("nums_");
        host.click("confirm_");
        pickTimes();
        host.type("buy_num", "3");
        host.type("purchase_num", "2");
        host.click("confirm_");
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The new record gets id 2, after the one seeded group buy.
        JsonObject created = stored("spellgroups", "2");
        assertEquals("502", created.get("product_id").getAsString());
        // 20 is twice the 10 typed into ed_num, and product_detail holds a second SKU, 5022.
        assertEquals("20", created.get("store_num").getAsString());
        assertEquals("79", created.get("spell_price").getAsString());
        assertEquals("5022", created.getAsJsonArray("product_detail").get(1).getAsJsonObject().get("sku_id").getAsString());

        assertTrue(host.current() instanceof ManagementActivity);
        ((SmartRefreshLayout) host.find("smartrefreshlayout")).autoRefresh();
        host.settle();
        assertEquals(2, rows());
        RecyclerView list = (RecyclerView) host.find("live_rv_down");
        // The ed_state id is taken from any matching view and then looked up inside row 1, so the
        // click lands on the new group buy rather than the first row.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(host.find("ed_state").getId()).performClick();
        host.settle();
        // The edit screen opens filled with the stored value 3.
        assertEquals("3", ((TextView) host.find("buy_num")).getText().toString());
        host.click("celect_");
        host.type("ed_price", "75");
        host.click("price_");
        host.click("confirm_");
        host.type("buy_num", "5");
        host.click("confirm_");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", stored("spellgroups", "2").get("spell_people").getAsString());
        assertEquals("75", stored("spellgroups", "2").get("spell_price").getAsString());
        // The first SKU keeps the quantity 10 set at creation.
        assertEquals("10", stored("spellgroups", "2").getAsJsonArray("product_detail").get(0).getAsJsonObject().get("quantity").getAsString());
    }

    /** A booking row made for SKU 0 and bound to SKU 1, as scrolling does, then edited. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void editReboundRow(RecyclerView.Adapter adapter) {
        // Creates a row of view type 0 with a FrameLayout as its parent.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(host.app), 0);
        // Binding to position 0 and then 1 reuses the row as scrolling does, so the edits that
        // follow must reach SKU 1 only.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        ((EditText) row.itemView.findViewById(R.id.pro_num)).setText("5");
        ((EditText) row.itemView.findViewById(R.id.pro_price)).setText("9");
    }

    @Test
    public void aRecycledSkuRowWritesOnlyItsOwnSku() {
        // Set to 0 before the adapter is built, since a static field can hold a value left by
        // another test.
        Constant.isCancle = 0;
        List<ProList.ErrMsgBean.DataBean.SkuDataBean> skus = new ArrayList<>();
        for (String n : new String[]{"1", "2"}) {
            ProList.ErrMsgBean.DataBean.SkuDataBean sku = new ProList.ErrMsgBean.DataBean.SkuDataBean();
            sku.setQuantity_two(n);
            sku.setPrice_two(n + "0");
            skus.add(sku);
        }
        editReboundRow(new BookDialogAdapter(host.app, skus));
        // SKU 0 keeps 1 and 10, and SKU 1 takes the typed 5 and 9.
        assertEquals("1 10 5 9", skus.get(0).getQuantity_two() + " " + skus.get(0).getPrice_two() + " "
                + skus.get(1).getQuantity_two() + " " + skus.get(1).getPrice_two());
    }

    @Test
    public void aRecycledGroupBuySkuRowWritesOnlyItsOwnSku() {
        Constant.cancle = 0;
        List<PtInfo.ErrMsgBean.SkuDataBean> skus = new ArrayList<>();
        for (String n : new String[]{"1", "2"}) {
            PtInfo.ErrMsgBean.SkuDataBean sku = new PtInfo.ErrMsgBean.SkuDataBean();
            sku.setCanbuy_num(n);
            sku.setCanbuy_price(n + "0");
            skus.add(sku);
        }
        editReboundRow(new IsBookDialogAdapter(host.app, skus));
        assertEquals("1 10 5 9", skus.get(0).getCanbuy_num() + " " + skus.get(0).getCanbuy_price() + " "
                + skus.get(1).getCanbuy_num() + " " + skus.get(1).getCanbuy_price());
    }

    @Test
    public void anotherProductsCancelledSpecsAreNotTheFirstOnes() {
        // Clones product 502 as product 504 under another name, with the same specs.
        JsonObject box = host.server.find("activity_products", "product_id", "502").deepCopy();
        box.addProperty("product_id", "504");
        box.addProperty("name", "车厘子礼盒");
        host.server.data.getAsJsonArray("activity_products").add(box);
        openManagement();
        host.click("创建");
        host.click("直播拼团");
        host.click("select_commodity");
        host.click("智利车厘子");
        host.type("ed_price", "79");
        host.click("price_");
        host.type("ed_num", "10");
        host.click("nums_");
        host.click("confirm_");
        host.click("select_commodity");
        host.click("车厘子礼盒");
        // The specs are cancelled on 504 only; the first product's specs stay filled.
        host.click("cancle_");
        pickTimes();
        host.type("buy_num", "3");
        host.click("confirm_");
        // The refusal shows that cancelling 504's specs left the group buy incomplete, even though
        // the first product's specs were filled.
        assertEquals("请先完善团购信息", ShadowToast.getTextOfLatestToast());
        // Nothing new is stored; only the seeded group buy remains.
        assertEquals(1, host.server.data.getAsJsonArray("spellgroups").size());
    }

    @Test
    public void groupBuyRefusesMissingValues() {
        openManagement();
        host.click("创建");
        host.click("直播拼团");
        host.click("celect_");
        // Confirming before any product is chosen is refused.
        assertEquals("请选择团购商品", ShadowToast.getTextOfLatestToast());
        host.click("select_commodity");
        // the store's own products
        assertEquals(3, ((RecyclerView) host.find("rv")).getAdapter().getItemCount());
        host.click("海南芒果");
        // Shows the picked product's price and stock.
        assertEquals("¥ 39.90 库存：80件", ((TextView) host.find("commodity_price")).getText() + " " + ((TextView) host.find("num_")).getText());
        host.type("ed_num", "10");
        host.click("confirm_");
        // A quantity without a price is refused.
        assertEquals("请先完善团购信息", ShadowToast.getTextOfLatestToast());
        host.type("ed_price", "29");
        host.click("confirm_");
        host.click("confirm_");
        // With price and quantity set, the missing times are reported next.
        assertEquals("请正确选择活动时间", ShadowToast.getTextOfLatestToast());
        pickTimes();
        host.type("buy_num", "1");
        host.click("confirm_");
        // A group of 1 is refused; at least two people are needed.
        assertEquals("最少需要两人成团", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.server.data.getAsJsonArray("spellgroups").size());
    }

    @Test
    public void createsABargainOfOneSkuAndEditsOne() {
        openManagement();
        host.click("创建");
        host.click("直播砍价");
        assertTrue(host.current() instanceof BargainActivity);
        host.click("select_commodity");
        host.click("智利车厘子");
        host.click("image_");
        // The chosen SKU's stock, 30, is shown once it is selected.
        assertEquals("30", ((TextView) host.find("vendibility_num")).getText().toString());
        host.type("min_price", "59");
        host.type("bargain_num", "5");
        host.type("purchase_num", "1");
        pickTimes();
        host.click("confirm_");
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject created = stored("bargains", "2");
        // The bargain is bound to the single SKU 5021 and takes its stock of 30.
        assertEquals("5021", created.get("sku_id").getAsString());
        assertEquals("30", created.get("store_num").getAsString());
        assertEquals("59", created.get("bargain_price").getAsString());

        host.click("砍价活动");
        host.click("编辑");
        // Editing opens the seeded bargain 1 with its stored 9.90.
        assertEquals("9.90", ((TextView) host.find("min_price")).getText().toString());
        host.type("min_price", "8.80");
        host.click("confirm_");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("8.80", stored("bargains", "1").get("bargain_price").getAsString());
        // The edit keeps the seeded bargain's sku_id of 0.
        assertEquals("0", stored("bargains", "1").get("sku_id").getAsString());
    }

    @Test
    public void skuDialogsKeepNoScreenOnceDropped() {
        ContextWrapper screen = new ContextWrapper(host.app);
        WeakReference<ContextWrapper> kept = new WeakReference<>(screen);
        // Both dialogs are built on a plain ContextWrapper that is reachable only through the weak
        // reference once screen is cleared.
        EstablishDialog.getMyDialog(screen, new ArrayList<>());
        IsBookingDialog.getMyDialog(screen, "拼团商品", "9.90", "10", new ArrayList<>(), "1");
        screen = null;
        // System.gc only requests collection, so it is retried up to 20 times and stops once the
        // reference is cleared.
        for (int i = 0; i < 20 && kept.get() != null; i++) {
            System.gc();
        }
        // The reference clears only if neither dialog still holds the context after creation.
        assertNull(kept.get());
    }
}
