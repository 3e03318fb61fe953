/*
 * Drives the login screen through an AppHost, which types into fields by id, clicks by id or
 * visible text, and reads the current activity and the latest toast. One test logs a merchant in
 * and checks the store list and the static Constant values set by picking a store. The other
 * checks the refusals in the order they appear.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in: the checks before sending, the server's refusal, and the store choice after it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void merchantLogsInAndPicksAmongItsStores() {
        host.launch();
        host.type("et_phone", "13800000001");
        host.type("et_password", "123456");
        host.click("btn_login");
        // A successful merchant login lands on the store list, not straight on a store.
        assertTrue(host.current() instanceof StoreListActivity);
        ListView stores = host.current().findViewById(R.id.lv_stores);
        assertEquals(2, stores.getAdapter().getCount());
        // The login result is kept in static Constant fields, so the test reads them directly.
        assertTrue(Constant.isShanghuLogin);
        // Clicking by row text picks the second of the two stores.
        host.click("鲜果时光二店");
        assertEquals("6", Constant.store_id);
        assertEquals("0", Constant.user_type);
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        host.launch();
        // With both fields empty the phone check fires first; the password message appears only
        // once a phone is typed.
        host.click("btn_login");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        host.type("et_phone", "13800000002");
        host.click("btn_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        host.type("et_password", "wrong");
        host.click("btn_login");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves the user on the login screen.
        assertTrue(host.current() instanceof LoginActivity);
    }
}
