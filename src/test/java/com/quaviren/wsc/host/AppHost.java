package com.quaviren.wsc.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.StoreListActivity;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.tencent.imsdk.TIMLocalServer;
import com.tencent.imsdk.TIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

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

    /** Constant's values as a new process starts with them (statics outlive a test in the sandbox). */
    private static Map<Field, Object> freshConstants;

    public AppHost() {
        try {
            if (freshConstants == null) {
                freshConstants = new HashMap<>();
                for (Field f : Constant.class.getFields()) {
                    freshConstants.put(f, f.get(null));
                }
            }
            for (Map.Entry<Field, Object> e : freshConstants.entrySet()) {
                e.getKey().set(null, e.getValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        RequestUrlConsts.ServiceBaseUrl = server.baseUrl();
        // the person has allowed what the app asks for (camera, microphone, pictures, ...)
        try {
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The pages that a list made by paged was asked for; it refuses while failing, and waits while held. */
    public final List<String> pages = new CopyOnWriteArrayList<>();
    public volatile boolean failing;
    public volatile CountDownLatch held;

    /** The server's own list answer at key with a next page always offered, noting the pages asked in pages. */
    @SuppressWarnings("unchecked")
    public void paged(String key) {
        ShopServer.Handler real = ((Map<String, ShopServer.Handler>) ReflectionHelpers.getField(server, "handlers")).get(key);
        server.on(key, r -> {
            pages.add(r.get("page"));
            if (held != null) {
                try {
                    held.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (failing) {
                return ShopServer.fail(1, "网络错误");
            }
            JsonObject answer = JsonParser.parseString(real.handle(r)).getAsJsonObject();
            answer.getAsJsonObject("err_msg").addProperty("next_page", true);
            return answer.toString();
        });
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
        // as Android does, against the manifest: an activity of this app that it doesn't declare can't start
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null && intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
            throw new ActivityNotFoundException(intent.getComponent().toShortString() + " is not declared in AndroidManifest.xml");
        }
        String name = info != null ? info.activityInfo.name : null;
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

    /** Lets three seconds pass on the main looper while replies come in (longer while one is on its way), then follows the app. */
    public void settle() {
        for (int round = 0, quiet = 0; round < 30 || quiet < 2 && round < 1000; round++) {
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
            quiet = requestsRunning() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** Whether an HTTP thread of the app (OkHttp's, or RxJava's for Retrofit) is at work. */
    private static boolean requestsRunning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getState() == Thread.State.RUNNABLE
                && (t.getName().startsWith("OkHttp") || t.getName().startsWith("RxCached")));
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

    /** What a person sees, topmost first: a shown dialog, a shown popup, the current screen. */
    private List<View> layers() {
        List<View> layers = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) layers.add(dialog.getWindow().getDecorView());
        PopupWindow popup = popup();
        if (popup != null) layers.add(popup.getContentView());
        layers.add(current().getWindow().getDecorView());
        return layers;
    }

    /** The popup shown over the current screen (not one left open by a screen below it), or null. */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        Context c = popup == null || !popup.isShowing() ? null : popup.getContentView().getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c == current() ? popup : null;
    }

    /** The view whose id has this name, on the topmost layer that has one. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (View layer : layers()) {
            View v = layer.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** The n-th (from 1) shown view with the id of this name on the topmost layer that has one, e.g. the button of a list's n-th row. */
    private View nth(String idName, int n) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (View layer : layers()) {
            List<View> found = new ArrayList<>();
            collect(layer, id, found);
            if (!found.isEmpty()) return found.size() >= n ? found.get(n - 1) : null;
        }
        return null;
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The shown view with this text (hint: the empty field with this hint), on the topmost layer that has one. */
    private View findText(String text, boolean hint) {
        for (View layer : layers()) {
            View v = findText(layer, text, hint);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * In a FrameLayout, whose children lie over each other, later children are drawn over earlier
     * ones and are looked at first, as a tap would reach them; other layouts from the top.
     */
    private static View findText(View v, String text, boolean hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (!hint && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (hint && v instanceof EditText && ((EditText) v).length() == 0 && text.equals(String.valueOf(((EditText) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean stacked = !(g instanceof FrameLayout);
            for (int k = 0; k < g.getChildCount(); k++) {
                View found = findText(g.getChildAt(stacked ? k : g.getChildCount() - 1 - k), text, hint);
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

    /** Types into the view with this id name, or else into the empty field with this hint. */
    public void type(String idOrHint, String text) {
        int id = app.getResources().getIdentifier(idOrHint, "id", app.getPackageName());
        ((TextView) (id != 0 ? find(idOrHint) : findText(idOrHint, true))).setText(text);
    }

    /** Clicks the view with this id name or text (its nearest clickable part, or its list row), then lets the app answer. */
    public void click(String idOrText) {
        press(idOrText);
        settle();
    }

    private void press(String idOrText) {
        View v = idOrText.matches("[a-z][A-Za-z0-9_]*#[0-9]+") ? nth(idOrText.split("#")[0], Integer.parseInt(idOrText.split("#")[1]))
                : idOrText.matches("[a-z][A-Za-z0-9_]*") && app.getResources().getIdentifier(idOrText, "id", app.getPackageName()) != 0
                ? find(idOrText) : null;
        for (int page = 0; v == null && page < 20; page++) {
            v = findText(idOrText, false);
            if (v == null) layers().forEach(AppHost::scrollDown);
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

    /** The back key: to a shown dialog or popup, else to the screen (key down, then up, as Android sends it). */
    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = popup();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (popup != null) {
            popup.dismiss();
        } else {
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** The outside apps that may answer with a picture; any other (a POS payment app) answers unpaid. */
    private static final Set<String> PICTURE_APPS = Set.of(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK, "com.android.camera.action.CROP");

    /**
     * Answers the app outside this one (camera, album, crop, a POS app) that the screen last asked
     * for a result: with a file, the camera, album or crop gives RESULT_OK, the file written where
     * it was told to put its output and given as the data; else RESULT_CANCELED, as when the
     * person backs out of it.
     */
    public void answer(File file) {
        Activity a = current();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        if (!PICTURE_APPS.contains(String.valueOf(asked.intent.getAction()))) {
            file = null;
        }
        Intent data = null;
        if (file != null) {
            Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream to = app.getContentResolver().openOutputStream(output)) {
                    to.write(Files.readAllBytes(file.toPath()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            data = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        }
        shadowOf(a).receiveResult(asked.intent, file != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        settle();
    }

    /**
     * A viewer (there are none here) comments in the live the app's user is in: the comment goes
     * through the IM stand-in to that live's group.
     */
    public void viewerSays(String text) {
        Object me = ReflectionHelpers.getField(TIMManager.getInstance(), "loginUser");
        Map<String, Set<String>> groups = ReflectionHelpers.getStaticField(TIMLocalServer.class, "groups");
        for (String group : new ArrayList<>(groups.keySet())) {
            if (groups.get(group).contains(me)) {
                TIMLocalServer.join(group, "im_viewer");
                TIMLocalServer.sendGroupCustom("im_viewer", group, "{\"type\":\"chat\",\"content\":" + new Gson().toJson(text)
                        + ",\"name\":\"观众\",\"faceUrl\":\"\",\"level\":1,\"level_name\":\"新粉\",\"uid\":\"900\"}");
            }
        }
        settle();
    }

    /** Runs one step of a steps file: type ID-OR-HINT TEXT, enter ID, date ID YYYY-MM-DD, click ID-OR-TEXT, back, wait MS, answer FILE, cancel, viewer TEXT. */
    public void step(String line) {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                settle();
                break;
            case "click":
                click(line.trim().substring(6).trim());
                break;
            case "back":
                back();
                break;
            case "answer":
                answer(new File(w[1]));
                break;
            case "cancel":
                answer(null);
                break;
            case "enter":
                TextView field = (TextView) find(w[1]);
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(action == 0 ? EditorInfo.IME_ACTION_DONE : action);
                settle();
                break;
            case "date":
                String[] ymd = w[2].split("-");
                ((DatePicker) find(w[1])).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                break;
            case "viewer":
                viewerSays(line.trim().substring(7).trim());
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
        List<View> layers = layers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (i < layers.size() - 1) out.append("-- over it --\n");
            texts(layers.get(i), out);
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

    /** Ends the app as its process would end: its screens are destroyed, the server stops. */
    public void stop() {
        for (boolean top = true; !stack.isEmpty(); top = false) {
            ActivityController<? extends Activity> c = stack.pop();
            if (top) c.pause().stop();
            c.destroy();
        }
        app.onTerminate();
        server.stop();
        // library singletons and the IM stand-in outlive a test in Robolectric's sandbox
        ARouter.getInstance().destroy();
        ((List<?>) ReflectionHelpers.getField(TIMManager.getInstance(), "listeners")).clear();
        ReflectionHelpers.setField(TIMManager.getInstance(), "loginUser", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(TIMLocalServer.class, "groups")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(TIMLocalServer.class, "inboxes")).clear();
    }
}
