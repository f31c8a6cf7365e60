/*
 * Drives the app's activities under Robolectric as a back stack. start builds each requested
 * activity up to resumed and stops the one below it. closeFinished destroys finished screens,
 * hands results back to their callers and resumes whatever becomes the top. settle repeats these
 * steps, idling the main looper in between, until nothing is started or closed and the count of
 * RxJava work in flight, kept by a hook installed when the class loads, is zero. Every click and
 * wait helper ends in settle, and reset must run between tests because the stack and several app
 * fields are static.
 */
package com.ixvino.hsapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import rx.plugins.RxJavaHooks;
import stubserver.StubServer;

/**
 * Runs the app's screens under Robolectric as Android would: starts each activity the app asks
 * for, hands results back, closes finished screens, and waits for the app's own requests and
 * callbacks.
 */
public final class TestApp {

    /**
     * One back-stack entry: the controller that owns the activity's lifecycle, the activity that
     * started it for a result (else null), the intent it was started with, and whether it is
     * resumed. The resumed flag lets pause be skipped for a screen that is already stopped.
     */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Activity caller;
        Intent intent;
        boolean resumed;
    }

    /**
     * Ordered bottom to top, so the last entry is the top screen; being static, it outlives a test
     * unless reset clears it.
     */
    private static final List<Screen> screens = new ArrayList<>();
    /** Intents the app sent outside itself (dialer, map apps, installer, ...). */
    public static final List<Intent> external = new ArrayList<>();

    private TestApp() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static Activity launch(Intent intent) {
        start(intent);
        // After settling, the top may be a different screen from the one asked for if that screen
        // started another activity or finished at once.
        settle();
        return top();
    }

    public static Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(app(), cls));
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launchApp() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(main, 0);
        // The launcher intent is resolved through the package manager to the manifest's activity,
        // then given an explicit class so start can build it directly.
        return launch(new Intent(main).setClassName(app(), info.activityInfo.name));
    }

    public static Activity top() {
        // This may be an activity that is finishing, until settle closes it.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T top(Class<T> cls) {
        Activity top = top();
        // A null top also fails here; fail throws, so the cast below only runs on a match.
        if (!cls.isInstance(top)) {
            fail("top screen is " + (top == null ? "none" : top.getClass().getSimpleName()) + ", not " + cls.getSimpleName());
        }
        return (T) top;
    }

    /** Runs what is due on the main looper, starts the screens asked for, closes finished ones. */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 20000;
        // Each round idles the main looper, then does at most one thing: start the next requested
        // activity, or close finished ones. Only when neither happens does it look at the
        // background count. It returns once all is quiet, or once work is still pending past the
        // 20 s real-time deadline. The 1000-round cap ends the loop even if the app keeps starting
        // screens.
        for (int round = 0; round < 1000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                start(next);
            } else if (!closeFinished()) {
                if (background.get() == 0 || System.currentTimeMillis() > deadline) {
                    return;
                }
                // A short real sleep gives background threads time to finish and post their
                // results.
                sleep(5);
            }
        }
    }

    /** The app's requests in flight: RxJava work scheduled off the main thread and not yet done. */
    private static final AtomicInteger background = new AtomicInteger();

    static {
        // Wraps each action passed through RxJava's schedule hook. The count rises when the action
        // is scheduled and falls in finally once it has run, even if it throws, so an exception
        // cannot leave settle waiting until its deadline.
        RxJavaHooks.setOnScheduleAction(action -> {
            background.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    background.decrementAndGet();
                }
            };
        });
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Moves the app's clock on (timers, countdowns, delayed posts), then settles. */
    public static void advance(long millis) {
        // idleFor moves the looper's clock and runs the tasks that fall due within that span, so
        // advance(1000) fires a 1 s countdown tick; settle then handles whatever those tasks
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Settles until the condition holds, giving the app's network calls real time to answer. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The 20 s deadline is wall time, and the condition is checked only after a settle. On
        // timeout, fail reports the current screen and dialog texts.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what + "; screen: " + describe());
            }
            sleep(20);
        }
    }

    public static void waitForScreen(Class<? extends Activity> cls) {
        // isInstance also matches subclasses of cls.
        waitFor(cls.getSimpleName(), () -> cls.isInstance(top()));
    }

    /** The dialog shown last, while it still shows; else null. */
    public static Dialog dialog() {
        // Only the most recent dialog is checked: if it was dismissed, this returns null even when
        // an older dialog is still showing beneath it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static String dialogText() {
        Dialog dialog = dialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    public static void waitForDialog(String text) {
        // Substring match on the joined texts, so part of a label is enough.
        waitFor("a dialog with " + text, () -> dialogText().contains(text));
    }

    public static String screenText() {
        Activity top = top();
        return top == null ? "" : texts(top.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under the view, in layout order, joined by " | ". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with all its children, even a child that is
        // itself VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the rest trimmed, in depth-first pre-order; for example,
            // labels "Name", " " and "Age " give "Name | Age".
            if (text != null && text.toString().trim().length() > 0) {
                out.append(out.length() > 0 ? " | " : "").append(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view under root whose text equals the given one. */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact match on the trimmed text, unlike the substring checks elsewhere; the first
        // match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with the given text in the showing dialog, or else on the top screen. */
    public static void clickText(String text) {
        Dialog dialog = dialog();
        // The showing dialog is searched first, so a label in it takes precedence over the same
        // text on the screen beneath.
        View view = dialog == null ? null : findText(dialog.getWindow().getDecorView(), text);
        if (view == null && top() != null) {
            view = findText(top().getWindow().getDecorView(), text);
        }
        if (view == null) {
            fail("no \"" + text + "\" on screen: " + describe());
        }
        // Climbs from the matched label to the nearest clickable ancestor, stopping at the top
        // view if none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public static void click(int id) {
        Dialog dialog = dialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        if (view == null) {
            // The top screen is used when no dialog is showing or the dialog lacks the id.
            view = top().findViewById(id);
        }
        view.performClick();
        settle();
    }

    /** Drags a pull-to-refresh layout by touch: down at the list's top to refresh, up at its end to load more. */
    public static void pull(ViewGroup layout, boolean up) {
        View content = layout.getChildAt(0);
        // First scrolls the child to the relevant end, up to 20 times its own height. For up (load
        // more) it scrolls down until it cannot go further; for down it scrolls back to the top.
        for (int i = 0; i < 20 && content.canScrollVertically(up ? 1 : -1); i++) {
            content.scrollBy(0, up ? content.getHeight() : -content.getHeight());
            settle();
        }
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // The finger moves from the centre: down at y, 50 px on, then 1000 px on. For up the
        // positions are mirrored around y as 2y − at, so with y = 400 the finger goes 400, 350,
        // −600.
        float[] path = {y, y + 50, y + 1000};
        long time = SystemClock.uptimeMillis();
        // i runs to path.length inclusive: 0 is DOWN, 1 and 2 are MOVE, and 3 is UP at the last
        // point, with event times 20 ms apart.
        for (int i = 0; i <= path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float at = path[Math.min(i, path.length - 1)];
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, action, x, up ? 2 * y - at : at, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    public static String describe() {
        Activity top = top();
        return (top == null ? "no screen" : top.getClass().getSimpleName() + " [" + screenText() + "]")
                + (dialog() == null ? "" : " dialog [" + dialogText() + "]");
    }

    /** Stores a session as the app's login does, so the app starts as a logged-in nurse. */
    public static void saveSession(String mobile, String password) {
        try {
            // Posts a form login to the stub server and takes object.sessionid from the JSON
            // reply; a reply without those keys throws a JSONException, rethrown unchecked.
            JSONObject reply = new JSONObject(post(StubServer.shared().baseUrl() + "api/auths/login.json",
                    "mobile=" + URLEncoder.encode(mobile, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") + "&nurseType=1"));
            String sessionid = reply.getJSONObject("object").getString("sessionid");
            // commit writes synchronously, so both preference files hold the values before this
            // method returns and before any later launch.
            app().getSharedPreferences("HK_USER", Context.MODE_PRIVATE).edit()
                    .putString("sessionid", sessionid).putString("mobile", mobile).commit();
            app().getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE).edit()
                    .putString("mobile", mobile).putBoolean("isPrivacyShow", true).putBoolean("isFirst", false).commit();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the form as a UTF-8 url-encoded POST body and returns the whole reply decoded as
     * UTF-8; for a status of 400 or above, getInputStream throws instead of returning a body.
     */
    public static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }

    /** Closes every screen and clears the app's process-wide state between tests. */
    public static void reset() {
        // Closes from the top down, the order in which a back stack unwinds, before the list is
        // cleared.
        for (int i = screens.size() - 1; i >= 0; i--) {
            close(screens.get(i));
        }
        screens.clear();
        external.clear();
        try {
            // With defaultInstance nulled, the next getDefault builds a fresh bus, so subscribers
            // left by the previous test's activities are dropped.
            java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            // A click whose re-enabling post never ran (the test ended first) must not block the next test's clicks.
            field = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            field.setAccessible(true);
            field.set(null, true);
            // FileProvider keeps the first test's data dir roots: a later test's photo would find no root.
            field = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Static app fields that would otherwise carry values from one test into the next.
        AppConfig.indexInfo = null;
        com.ixvino.hsapp.activity.MainActivity.recordSeconds = 0;
        com.ixvino.hsapp.activity.order.OrderDetailActivity.refreshOnResume = false;
    }

    private static void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info != null && app().getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(app(), info.activityInfo.name);
            }
        }
        Class<? extends Activity> cls = null;
        // Only classes in this app's package are built. Anything else, including an app class that
        // cannot be loaded, is recorded in external and not started.
        if (component != null && app().getPackageName().equals(component.getPackageName())) {
            try {
                cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                cls = null;
            }
        }
        if (cls == null) {
            external.add(intent);
            return;
        }
        // CLEAR_TOP finds the lowest screen of the same class, then finishes and closes it and
        // every screen above it, so a fresh instance is built on what remains. For example, [Main,
        // List, Detail] starting Main this way empties the stack first. Screens removed here pass
        // no result to their callers.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < screens.size(); i++) {
                if (cls.isInstance(screens.get(i).controller.get())) {
                    while (screens.size() > i) {
                        screens.get(screens.size() - 1).controller.get().finish();
                        close(screens.remove(screens.size() - 1));
                    }
                    break;
                }
            }
        }
        Screen screen = new Screen();
        screen.intent = intent;
        Activity top = top();
        if (top != null) {
            // The start counts as for a result only when the top's pending for-result intent
            // equals this one by filterEquals, which ignores extras. Only then is that entry
            // consumed, so a later start cannot match it again.
            ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                shadowOf(top).getNextStartedActivityForResult();
                screen.caller = top;
            }
            Screen below = screens.get(screens.size() - 1);
            if (below.resumed) {
                // The previous top is paused and stopped before the new activity is created; one
                // that is already stopped is left as it is.
                below.controller.pause().stop();
                below.resumed = false;
            }
        }
        // setup drives the activity through create, start, resume and visible, so it is resumed
        // when added.
        screen.controller = Robolectric.buildActivity(cls, intent).setup();
        screen.resumed = true;
        screens.add(screen);
    }

    private static boolean closeFinished() {
        boolean closed = false;
        // Scans from the top down, so removing index i leaves the lower indices valid. After
        // removing a top, a new top that is itself finishing is not resumed; a later pass of this
        // loop removes it as the top in turn.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity activity = screen.controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                boolean wasTop = i == screens.size() - 1;
                close(screen);
                screens.remove(i);
                if (screen.caller != null && !screen.caller.isDestroyed()) {
                    // Passes the finished activity's result code and data to its caller, but only
                    // while that caller is not destroyed.
                    shadowOf(screen.caller).receiveResult(screen.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                if (wasTop && !screens.isEmpty()) {
                    Screen now = screens.get(screens.size() - 1);
                    if (!now.resumed && !now.controller.get().isFinishing()) {
                        now.controller.restart().resume();
                        now.resumed = true;
                    }
                }
                // The true return value keeps settle looping for another round.
                closed = true;
            }
        }
        return closed;
    }

    private static void close(Screen screen) {
        // An activity that is already destroyed is left alone. Otherwise pause runs only if the
        // screen is still resumed, because a stopped screen was paused already.
        if (screen.controller.get().isDestroyed()) {
            return;
        }
        if (screen.resumed) {
            screen.controller.pause();
        }
        screen.controller.stop().destroy();
        screen.resumed = false;
    }
}
