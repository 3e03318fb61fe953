package com.quaviren.wsc.newhomepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history of ended lives, opened as the home menu's 历史直播 does; a row opens that live's data. */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void listsEndedLivesAndARowOpensItsData() {
        host.loginAs("13800000002");
        ARouter.getInstance().build("/app/activity_livehistory").navigation();
        host.settle();
        assertEquals("LiveHistoryActivity", host.current().getClass().getSimpleName());
        String screen = host.show(null);
        assertTrue(screen, screen.contains("历史直播") && screen.contains(ENDED_TITLE));

        host.click(ENDED_TITLE);
        assertEquals("LiveDataActivity", host.current().getClass().getSimpleName());
        assertTrue(host.show(null).contains("直播标题: " + ENDED_TITLE));
    }

    @Test
    public void aVolumeKeyLeavesTheHistoryOpen() {
        host.loginAs("13800000002");
        ARouter.getInstance().build("/app/activity_livehistory").navigation();
        host.settle();
        Activity history = host.current();
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        host.settle();
        assertFalse(history.isFinishing());
    }

    private static final String ENDED_TITLE = "冬季新品首发专场";
}
