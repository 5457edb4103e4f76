package app.norbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import app.norbevik.data.NativeLibrary;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The screen tests' base: MainActivity on a fresh data directory and the real native library,
 * driven as a person would: tap a text, type into a field, wait until the screen shows a text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTest {
    protected MainActivity activity;
    private final Set<Object> announcedTo = new HashSet<>();
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws java.io.IOException {
        unnamed.AndroidKeyStoreProvider.install();
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getDataDir().getCanonicalFile(), 1 << 20, 1 << 20, 1 << 20);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** The app closed (its view model cleared) and started again on the same data. */
    protected void restart() {
        controller.pause().stop().destroy();
        NativeLibrary.closeLibrary();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    @After
    public void close() {
        // The storage lock is let go on this test's main looper: a coroutine still holding it would
        // keep it from the next test.
        for (int i = 0; i < 500 && unnamed.LibraryStorage.fileNameSanitizer.isLocked(); i++) settle();
        NativeLibrary.closeLibrary();
    }

    /** A finger's tap on the view that shows text (or describes itself so), once it shows. */
    protected void tap(String text) {
        tapView(await(text));
    }

    protected void tapView(View view) {
        int[] at = new int[2];
        for (int i = 0; i < 20 && swipeTo(view); i++) settle();
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** A tap on the last view that shows text (a menu's or dialog's entry, drawn over the same text below). */
    protected void tapTop(String text) {
        await(text);
        List<View> all = views();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            CharSequence shown = v instanceof TextView t ? t.getText() : v.getContentDescription();
            if (shown != null && text.contentEquals(shown) && v.isShown()) {
                tapView(v);
                return;
            }
        }
    }

    /** Adds a title by hand from the Titles section's add menu (kind: its menu entry). */
    protected void add(String kind, String title) {
        tap("Add");
        tapTop(kind);
        typeInto("Title", title);
        tap("Save");
    }

    /** Waits until no view shows text. */
    protected void awaitGone(String text) {
        for (int i = 0; i < 200 && shown(text); i++) settle();
        assertFalse(text + " still shows", shown(text));
    }

    /** Types into the field after the last view that shows label (the field's label), replacing its text. */
    protected void typeInto(String label, String text) {
        EditText e = fieldAfter(label);
        e.requestFocus();
        e.setText(text);
        settle();
    }

    /** The field after the last view that shows label (the field's label). */
    protected EditText fieldAfter(String label) {
        await(label);
        List<View> all = views();
        int at = -1;
        for (int i = 0; i < all.size(); i++) if (all.get(i) instanceof TextView t && !(t instanceof EditText) && label.contentEquals(t.getText())) at = i;
        for (int i = at + 1; i < all.size(); i++) if (all.get(i) instanceof EditText e) return e;
        throw new AssertionError("no field after \"" + label + "\"");
    }

    /** Types into the field that shows old (empty: the first empty one), replacing its text. */
    protected void type(String old, String text) {
        EditText field = null;
        for (View v : views()) if (v instanceof EditText e && e.getText().toString().equals(old)) field = e;
        assertTrue("no field shows \"" + old + "\"", field != null);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** The switch of the row that the view that shows label stands in (its row's label). */
    protected Switch switchAfter(String label) {
        return (Switch) toggleWith(label);
    }

    /** The switch or check box that stands with the view that shows label: the first in the closest group that has one. */
    protected CompoundButton toggleWith(String label) {
        for (ViewParent p = await(label).getParent(); p instanceof View group; p = p.getParent()) {
            List<View> in = new ArrayList<>();
            collect(group, in);
            for (View v : in) if (v instanceof CompoundButton b) return b;
        }
        throw new AssertionError("no switch or check box with \"" + label + "\"");
    }

    /** Answers the document picker the app opened (action) with file; no file: cancelled. */
    protected void answer(String action, File file) {
        ShadowActivity.IntentForResult sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            settle();
            sent = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(action, sent == null ? null : sent.intent.getAction());
        shadowOf(activity).receiveResult(sent.intent, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, file == null ? null : new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Biometrics available (enrolled) on the device or not. */
    protected void biometrics(boolean available) {
        Shadow.<ShadowBiometricManager>extract(activity.getSystemService(BiometricManager.class)).setCanAuthenticate(available);
    }

    /**
     * The platform's service discovery finds the server at url, announced as _norbevik._tcp. with
     * its address as on a LAN, for each discovery the app started since the last call; false if none.
     */
    protected boolean announce(String url) throws java.net.UnknownHostException {
        ShadowNsdManager nsd = Shadow.extract(activity.getSystemService(NsdManager.class));
        List<NsdManager.DiscoveryListener> listeners = new ArrayList<>(java.util.Objects.requireNonNullElse(nsd.getDiscoveryListeners("_norbevik._tcp."), List.of()));
        announcedTo.retainAll(listeners);
        listeners.removeAll(announcedTo);
        if (!announcedTo.addAll(listeners)) return false;
        NsdServiceInfo announced = new NsdServiceInfo();
        announced.setServiceName("norbevik");
        announced.setServiceType("_norbevik._tcp.");
        for (NsdManager.DiscoveryListener listener : listeners) listener.onServiceFound(announced);
        java.net.URI address = java.net.URI.create(url);
        announced.setHost(java.net.InetAddress.getByName(address.getHost()));
        announced.setPort(address.getPort());
        for (NsdManager.ResolveListener listener : nsd.getResolveListeners(announced)) listener.onServiceResolved(announced);
        return true;
    }

    /** Waits until a view shows text and returns it. */
    protected View await(String text) {
        for (int i = 0; i < 500; i++) {
            View v = find(text);
            if (v != null) return v;
            step();
        }
        throw new AssertionError("no view shows \"" + text + "\"; shown: " + texts());
    }

    protected boolean shown(String text) {
        return find(text) != null;
    }

    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : views()) if (v instanceof TextView t && t.length() > 0) out.add(t.getText().toString());
        return out;
    }

    protected String string(int id, Object... args) {
        return activity.getString(id, args);
    }

    /** Runs the main looper and its clock, and lets the background work finish, until all is quiet. */
    protected void settle() {
        for (int quiet = 0, i = 0; i < 300 && quiet < 4; i++) quiet = step() ? quiet + 1 : 0;
    }

    private boolean step() {
        boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return idle;
    }

    /**
     * Swipes the first enclosing view that cuts off view's centre (a scrolling list or chip row)
     * towards it, as a finger would before a tap; false when the centre already shows.
     */
    private boolean swipeTo(View view) {
        float[] at = centre(view);
        for (ViewParent p = view.getParent(); p instanceof View clip; p = p.getParent()) {
            float[] c = centre(clip);
            float dx = at[0] - c[0], dy = at[1] - c[1], halfW = clip.getWidth() / 2f, halfH = clip.getHeight() / 2f;
            if (Math.abs(dx) <= halfW && Math.abs(dy) <= halfH) continue;
            float toX = c[0] - Math.max(-halfW, Math.min(halfW, dx)) * 0.9f, toY = c[1] - Math.max(-halfH, Math.min(halfH, dy)) * 0.9f;
            long now = SystemClock.uptimeMillis();
            for (int i = 0; i <= 11; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                float f = Math.min(i, 10) / 10f;
                MotionEvent event = MotionEvent.obtain(now, now + i * 10L, action, c[0] + (toX - c[0]) * f, c[1] + (toY - c[1]) * f, 0);
                clip.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
            return true;
        }
        return false;
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private View find(String text) {
        for (View v : views()) {
            CharSequence shown = v instanceof TextView t ? t.getText() : v.getContentDescription();
            if (shown != null && text.contentEquals(shown) && v.isShown()) return v;
        }
        return null;
    }

    /** The views of every window (the activity's, then dialogs and menus), in tree order. */
    protected List<View> views() {
        List<View> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Every window's root view (the activity's, then dialogs), from the platform's window list. */
    @SuppressWarnings("unchecked")
    protected List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>((List<View>) views.get(instance));
            if (!list.isEmpty()) return list;
        } catch (ReflectiveOperationException ignored) {
            // fall back to the activity's window
        }
        return List.of(activity.getWindow().getDecorView());
    }
}
