/*
 * Robolectric tests of the anchor's product shelf and the platform product library for the anchor
 * of store 7, phone ...002. openShelf logs in only when no activity is current, then routes with
 * Router.goAnchorPro, so it can be called again after going back. The helpers read the title,
 * resolve view ids by name, and reach a row by scrolling the RecyclerView "rv" to it. shelved
 * scans the server's anchor_shelves array for a product id.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.wsc.adapter.LiveHostProRvAdap;
import com.quaviren.wsc.controller.Router;
import com.quaviren.wsc.host.AppHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** 主播货架 and 直播商品库 as the anchor of store 7. */
@RunWith(RobolectricTestRunner.class)
public class LiveProductHostStoreActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    private void openShelf() {
        if (host.current() == null) {
            host.loginAs("13800000002");
        }
        new Router(host.current()).goAnchorPro();
        host.settle();
    }

    private String title() {
        return ((TextView) host.find("webview_title_text")).getText().toString();
    }

    /**
     * Resolves an id name at runtime with Resources.getIdentifier, which returns 0 for an unknown
     * name.
     */
    private int id(String name) {
        return host.app.getResources().getIdentifier(name, "id", host.app.getPackageName());
    }

    private RecyclerView list() {
        return (RecyclerView) host.find("rv");
    }

    /**
     * Scrolls first so the row gets a view holder; findViewHolderForAdapterPosition returns null
     * for a row with none, and itemView would then throw.
     */
    private View row(int position) {
        list().scrollToPosition(position);
        host.settle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) row(position).findViewById(id("tv_host_pro_name"))).getText().toString();
    }

    /** Opens a drop-down with its button and taps the options in turn. */
    private void choose(String button, String... options) {
        host.click(button);
        for (String option : options) {
            host.click(option);
        }
    }

    /**
     * Returns the first anchor_shelves entry with this product id, or null when none matches.
     */
    private JsonObject shelved(String productId) {
        for (JsonElement e : host.server.data.getAsJsonArray("anchor_shelves")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(productId)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void browsesFiltersSortsAndSearchesTheShelf() {
        openShelf();
        // The title carries the current count in brackets, e.g. 主播货架(3) for three shelved
        // products.
        assertEquals("主播货架(3)", title());
        assertEquals(3, list().getAdapter().getItemCount());
        choose("btn_host_pro_type", "自主提价商品");
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("丝绒口红", name(0));
        choose("btn_host_pro_type", "全部类型");
        // The category drop-down takes a top level and then a sub level, tapped in that order.
        choose("btn_host_pro_cat", "食品生鲜", "水果");
        assertEquals("主播货架(1)", title());
        assertEquals("云南蓝莓", name(0));
        choose("btn_host_pro_cat", "全部分类");
        // Ascending price puts the blueberry row first and the lipstick row last of the three.
        choose("btn_host_pro_sort", "价格从低到高");
        assertEquals("云南蓝莓", name(0));
        assertEquals("丝绒口红", name(2));

        // An empty search is refused with a toast; a keyword then narrows both the list and the
        // title count to one match.
        host.click("btn_host_pro_search");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        host.type("et_host_search", "精华");
        host.click("btn_host_pro_search");
        assertEquals("主播货架(1)", title());
        assertEquals("玻尿酸精华液", name(0));
    }

    @Test
    public void removesAProduct() {
        openShelf();
        // The first 删除 belongs to product 703: the shelf drops to two rows and 703 leaves the
        // server's shelf.
        host.click("删除");
        assertEquals(2, list().getAdapter().getItemCount());
        assertNull(shelved("703"));
    }

    @Test
    public void afterARowIsRemovedTheRowBelowDeletesItsOwnProduct() {
        openShelf();
        String second = name(1);
        String third = name(2);
        ((LiveHostProRvAdap) list().getAdapter()).remove(0);
        host.settle();
        assertEquals(second, name(0));
        row(0).findViewById(id("btn_host_delete")).performClick();
        host.settle();
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(third, name(0));
    }

    @Test
    public void setsTheSellingPriceWithinTheRange() {
        openShelf();
        host.click("佣金设置");
        PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        // 300 lies outside the allowed range the toast names, 129.00 to 199.00; 159 is inside, so
        // it is saved as "159.00" and the popup closes.
        host.type("et_profit_price", "300");
        host.click("保存");
        assertEquals("售价需在￥129.00 - ￥199.00之间", ShadowToast.getTextOfLatestToast());
        host.type("et_profit_price", "159");
        host.click("保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        assertEquals("159.00", shelved("702").get("sell_price").getAsString());
    }

    @Test
    public void writesARecommendation() {
        openShelf();
        host.click("上榜推荐");
        // The dialog opens pre-filled with the recommendation stored for product 703.
        assertEquals("当季新鲜，颗颗饱满", ((TextView) host.find("et_recommend")).getText().toString());
        host.type("et_recommend", "产地直发，酸甜可口");
        host.click("tv_recommend_save");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("产地直发，酸甜可口", shelved("703").get("recommended").getAsString());
    }

    @Test
    public void addsGoodsFromThePlatformLibrary() {
        openShelf();
        host.click("直播商品库");
        // The library lists five products; row 0 is already shelved and refused, rows 3 and 4 are
        // added, so the reopened shelf counts five.
        assertTrue(host.current() instanceof PlatformProActivity);
        assertEquals(5, list().getAdapter().getItemCount());
        row(0).findViewById(id("btn_add_tohost")).performClick();
        host.settle();
        assertEquals("该商品已在货架中", ShadowToast.getTextOfLatestToast());
        row(3).findViewById(id("btn_add_tohost")).performClick();
        host.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        row(4).findViewById(id("btn_add_tohost")).performClick();
        host.settle();
        host.back();
        openShelf();
        assertEquals("主播货架(5)", title());
        assertEquals("美容院护理体验券", name(0));
        assertEquals("坚果礼盒", name(1));
    }

    @Test
    public void aFailedRefreshOrLoadMoreStopsSpinningAndTheFailedPageIsAskedAgain() {
        // Grows the shelf from 3 to 11 entries, with i % 3 picking entries 0, 1, 2, 0 and so on,
        // so load-more has more to ask for.
        JsonArray shelves = host.server.data.getAsJsonArray("anchor_shelves");
        for (int i = 0; i < 8; i++) {
            shelves.add(shelves.get(i % 3).deepCopy());
        }
        openShelf();
        List<String> asked = new ArrayList<>();
        // Every later library request is recorded by its page parameter and answered with an
        // error.
        host.server.on("commodity_bank/anchor_product_library", r -> {
            asked.add(r.get("page"));
            return ShopServer.fail(1, "网络异常");
        });
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("refresh_layout");
        refresh.autoRefresh();
        host.settle();
        assertFalse(refresh.refreshing);
        refresh.autoLoadMore();
        host.settle();
        assertFalse(refresh.loading);
        refresh.autoLoadMore();
        host.settle();
        // Refresh asks for page 1 and load-more for page 2; after that failure the next load-more
        // asks for page 2 again, not 3.
        assertEquals(List.of("1", "2", "2"), asked);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
