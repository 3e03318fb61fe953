package com.quaviren.wsc.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.StoreListActivity;
import com.quaviren.wsc.constants.RequestUrlConsts;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import shopstub.ShopServer;

/**
 * Does the host's part that Android would do for the app under Robolectric: starts the shop server
 * stand-in and points the app at it, launches the manifest's launcher activity, lets time pass,
 * starts each activity the app asks for (handing results back to the caller), and shows screens.
 */
public class AppHost {
    public final ShopServer server = ShopServer.start();
    public final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Who started an activity for a result, and with which request code. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    /** Intents for activities outside the app (camera, POS apps, settings), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private int toastsSeen, screens;
    /** Where the start prints each screen as it opens (tests leave it null), and its pictures. */
    public java.io.PrintStream out;
    public File pngDir;

    public AppHost() {
        RequestUrlConsts.ServiceBaseUrl = server.baseUrl();
    }

    /** Launches the manifest's launcher activity and follows the app from there. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return current();
    }

    /**
     * Logs in through the login screen with the demo password; with several stores, picks the
     * named one (or the first).
     */
    public Activity loginAs(String phone, String... store) {
        launch();
        type("et_phone", phone);
        type("et_password", "123456");
        click("btn_login");
        if (current() instanceof StoreListActivity) {
            ListView stores = current().findViewById(R.id.lv_stores);
            click(store.length > 0 ? store[0] : stores.getAdapter().getItem(0).toString());
        }
        return current();
    }

    /** Opens a screen as its caller would, and follows the app from there. */
    public Activity open(Intent intent) {
        start(intent);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null ? info.activityInfo.name : null;
        Class<? extends Activity> screen;
        try {
            screen = (Class<? extends Activity>) Class.forName(name);
        } catch (Exception e) {
            outside.add(intent);
            return;
        }
        Activity caller = current();
        int requestCode = -1;
        if (caller != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(caller).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                requestCode = shadowOf(caller).getNextStartedActivityForResult().requestCode;
            }
            stack.peek().pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        if (requestCode >= 0) {
            callers.put(controller.get(), new Object[]{caller, requestCode});
        }
        stack.push(controller);
        if (out != null) {
            shadowOf(Looper.getMainLooper()).idle();
            out.print(show(pngDir));
        }
    }

    /** Lets three seconds pass on the main looper while replies come in, then follows the app. */
    public void settle() {
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                round = 0;
            }
            popFinished();
        }
    }

    private void popFinished() {
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            Object[] caller = callers.remove(finished);
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
                if (caller != null && caller[0] == current()) {
                    shadowOf(current()).callOnActivityResult((Integer) caller[1],
                            shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
            }
        }
        // activities finished below the top (e.g. the splash after it opened the login) go too
        stack.removeIf(c -> c != stack.peek() && c.get().isFinishing() && destroy(c));
    }

    private static boolean destroy(ActivityController<? extends Activity> c) {
        c.destroy();
        return true;
    }

    /** The view whose id has this name, on the showing dialog or the current screen. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return v != null ? v : current().findViewById(id);
    }

    /** The shown view with this text, on the showing dialog or the current screen. */
    public View findText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
        return v != null ? v : findText(current().getWindow().getDecorView(), text);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls every list of the screen down by a page, as a person looking for a row would. */
    private static void scrollDown(View v) {
        if (v instanceof AbsListView) {
            ((AbsListView) v).scrollListBy(v.getHeight());
        } else if (v instanceof RecyclerView || v instanceof ScrollView) {
            v.scrollBy(0, v.getHeight());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                scrollDown(g.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
    }

    /** Clicks the view with this id name or text (its nearest clickable part, or its list row), then lets the app answer. */
    public void click(String idOrText) {
        press(idOrText);
        settle();
    }

    private void press(String idOrText) {
        View v = idOrText.matches("[a-z][A-Za-z0-9_]*") && app.getResources().getIdentifier(idOrText, "id", app.getPackageName()) != 0
                ? find(idOrText) : null;
        for (int page = 0; v == null && page < 20; page++) {
            v = findText(idOrText);
            if (v == null) scrollDown(current().getWindow().getDecorView());
        }
        if (v == null) throw new IllegalStateException("no view " + idOrText + " on " + current().getClass().getSimpleName());
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p.getParent();
                int position = list.getPositionForView(p);
                list.performItemClick(p, position, list.getItemIdAtPosition(position));
                return;
            }
            if (p.isClickable()) {
                p.performClick();
                return;
            }
        }
        v.performClick();
    }

    /** The back key: to a shown dialog, else to the screen (key down, then up, as Android sends it). */
    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Runs one step of a steps file: type ID TEXT, click ID-OR-TEXT, back, wait MS. */
    public void step(String line) {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "click":
                click(line.trim().substring(6).trim());
                break;
            case "back":
                back();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                settle();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** Prints the current screen's shown texts (and dialog and new toasts); writes a PNG if asked. */
    public String show(File pngDir) {
        StringBuilder out = new StringBuilder();
        Activity a = current();
        out.append("== ").append(a.getClass().getSimpleName()).append(" ==\n");
        texts(a.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog --\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.append("-- toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (pngDir != null) {
            View decor = a.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            pngDir.mkdirs();
            File png = new File(pngDir, String.format("%02d-%s.png", ++screens, a.getClass().getSimpleName()));
            try (FileOutputStream f = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            out.append("(picture: ").append(png.getPath()).append(")\n");
        }
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            out.append("[").append(e.getText().length() > 0 ? e.getText() : "(" + e.getHint() + ")").append("]\n");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    public void stop() {
        server.stop();
        // library singletons outlive a test in Robolectric's sandbox
        ARouter.getInstance().destroy();
    }
}
