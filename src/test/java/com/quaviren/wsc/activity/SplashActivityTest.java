/*
 * Checks the app start. Config is fetched through LiveController, MyHelper's area table is filled,
 * and LoginActivity is current after launch; login is still reached when the server is down.
 */
package com.quaviren.wsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.host.AppHost;
import com.quaviren.wsc.newhomepage.bean.ConfigBean;
import com.quaviren.wsc.utils.address.MyHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: config from the server, the city table, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void startFetchesConfigFillsCitiesAndOpensLogin() {
        // A one-element array lets the anonymous callback store the bean, because locals it
        // captures must be effectively final.
        ConfigBean[] config = new ConfigBean[1];
        new LiveController().get_config(new IService.IAppConfig() {
            @Override
            public void onSuccess(ConfigBean bean) {
                config[0] = bean;
            }

            @Override
            public void onFailure(String failure) {
            }
        });
        host.launch();
        // The request is started before launch, and the assertion relies on onSuccess having run
        // by the time launch returns.
        assertEquals("demo-jpush-app-key", config[0].getData().getJpush_app_key());
        assertTrue(host.current() instanceof LoginActivity);
        // try-with-resources closes the cursor even when an assertion inside fails.
        try (Cursor c = MyHelper.getInstance(host.app).getReadableDatabase().rawQuery("SELECT name FROM area WHERE code = ?", new String[]{"440300"})) {
            assertTrue(c.moveToFirst());
            assertEquals("深圳市", c.getString(0));
        }
    }

    @Test
    public void serverDownStillOpensLogin() {
        // The server is stopped before launch, so config cannot load and the start must still end
        // on the login screen.
        host.server.stop();
        host.launch();
        assertTrue(host.current() instanceof LoginActivity);
    }
}
