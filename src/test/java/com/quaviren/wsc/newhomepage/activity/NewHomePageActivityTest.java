/*
 * Robolectric tests of the home screen for the three fixture accounts logged in through AppHost: a
 * merchant, an anchor and an assistant. Each account's menu is checked by the names in the home
 * RecyclerView. Other tests cover switching store, logging out, the auto-login on a new launch,
 * leaving with two backs, and choosing a physical store before the cashier screen. Several
 * assertions read Constant's static fields, which the app uses as its shared state.
 */
package com.quaviren.wsc.newhomepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.LoginActivity;
import com.quaviren.wsc.activity.PhysicalStoreSelectActivity;
import com.quaviren.wsc.activity.ShopManagerActivity;
import com.quaviren.wsc.activity.StoreListActivity;
import com.quaviren.wsc.activity.offline.OfflineMainActivity;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.host.AppHost;
import com.quaviren.wsc.newhomepage.adapter.NewHomePGAdapter;
import com.quaviren.wsc.newhomepage.model.HomePageItemModel;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** Home: the menu of each kind of user, IM on login, log out, switch store, leave, physical stores. */
@RunWith(RobolectricTestRunner.class)
public class NewHomePageActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    /** The names of the home menu, section titles included. */
    private List<String> menu() {
        // Reads the adapter's data, not the views on screen, so items scrolled out of sight are
        // listed too.
        List<String> names = new ArrayList<>();
        RecyclerView rcv = host.current().findViewById(R.id.rcv_home);
        for (Object item : ((NewHomePGAdapter) rcv.getAdapter()).getData()) {
            names.add(((HomePageItemModel) item).getName());
        }
        return names;
    }

    @Test
    public void eachUserSeesItsOwnMenuAndAnItemOpensItsScreen() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        assertTrue(host.current() instanceof NewHomePageActivity);
        assertTrue(host.show(null).contains("鲜果时光旗舰店"));
        assertTrue(menu().contains("店铺管理") && menu().contains("零售收银") && !menu().contains("主播中心"));
        host.click("店铺管理");
        assertTrue(host.current() instanceof ShopManagerActivity);
    }

    @Test
    public void aStoreMessageWithoutAStoreStillBuildsTheMenu() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        // Replaces store_select with a reply whose appuser is empty and which keeps only the
        // account's rbac. deepCopy keeps the reply from sharing the fixture's JSON tree.
        host.server.on("store_user/store_select", r -> {
            JsonObject msg = new JsonObject();
            msg.add("appuser", new JsonObject());
            msg.add("rbac", r.account.get("rbac").deepCopy());
            return ShopServer.ok(msg);
        });
        // Home is opened again so that it asks store_select once more and gets the replaced reply.
        host.open(new Intent(host.app, NewHomePageActivity.class));
        assertTrue(menu().toString(), menu().contains("店铺管理"));
    }

    @Test
    public void anchorWithOneStoreGoesHomeAndLogsInToIm() {
        host.loginAs("13800000002");
        assertTrue(host.current() instanceof NewHomePageActivity);
        assertTrue(menu().contains("主播中心") && menu().contains("创建直播") && !menu().contains("店铺管理"));
        // Reads TIMManager's private loginUser by reflection. im_102 is the IM id expected for the
        // anchor after login.
        assertEquals("im_102", org.robolectric.util.ReflectionHelpers.getField(TIMManager.getInstance(), "loginUser"));
    }

    @Test
    public void assistantSeesTheLiveMenu() {
        host.loginAs("13800000003");
        assertTrue(menu().contains("直播管理") && menu().contains("关联主播") && !menu().contains("创建直播"));
    }

    @Test
    public void switchStoreThenLogOutStopsTheAutoLogin() {
        host.loginAs("13800000001", "鲜果时光二店");
        host.click("tv_switch_home");
        assertTrue(host.current() instanceof StoreListActivity);
        host.click("鲜果时光旗舰店");
        // Picking 鲜果时光旗舰店 in the store list must set the global store id to 5.
        assertEquals("5", Constant.store_id);
        host.click("tv_tuichu_home");
        assertTrue(host.current() instanceof LoginActivity);
        // launch() starts the app again. After a log-out it must stop at the login screen instead
        // of logging in by itself.
        host.launch();
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void aNewStartLogsInByItself() {
        host.loginAs("13800000002");
        // The ticket is cleared so that a non-empty ticket afterwards proves launch() logged in
        // again.
        Constant.ticket = "";
        host.launch();
        assertTrue(host.current() instanceof NewHomePageActivity);
        assertFalse(Constant.ticket.isEmpty());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        host.loginAs("13800000002");
        host.back();
        // The first back only shows the toast and stays on the screen.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // This manager turns System.exit into an exception, so the second back can try to exit
        // without ending the test JVM. The empty checkPermission lets everything else through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            host.back();
        } catch (SecurityException e) {
            // If exit is called, its status must be 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored even if the back throws something else.
            System.setSecurityManager(before);
        }
        // If exit was not reached, the home screen must at least be finishing.
        assertTrue(host.current() == null || host.current().isFinishing());
    }

    @Test
    public void cashierAsksForAPhysicalStoreOnlyWhenThereAreSeveral() {
        host.loginAs("13800000001", "鲜果时光旗舰店");
        host.click("零售收银");
        // The flagship store has several physical stores, so the cashier first asks for one.
        // Picking 鲜果时光南京路店 sets physical_id 2.
        assertTrue(host.current() instanceof PhysicalStoreSelectActivity);
        host.click("鲜果时光南京路店");
        assertTrue(host.current() instanceof OfflineMainActivity);
        assertEquals("2", Constant.physical_id);
        // Two backs return from the cashier and the picker to home.
        host.back();
        host.back();
        host.click("tv_switch_home");
        host.click("鲜果时光二店");
        host.click("零售收银");
        // 鲜果时光二店 goes straight to the cashier without a picker, and physical_id becomes 3.
        assertTrue(host.current() instanceof OfflineMainActivity);
        assertEquals("3", Constant.physical_id);
        assertFalse(Constant.store_id.isEmpty());
    }
}
