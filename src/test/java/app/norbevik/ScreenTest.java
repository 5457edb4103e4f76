package app.norbevik;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import app.norbevik.data.NativeLibrary;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The screen tests' base: MainActivity on a fresh data directory and the real native library,
 * driven as a person would: tap a text, type into a field, wait until the screen shows a text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTest {
    protected MainActivity activity;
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
        await(label);
        List<View> all = views();
        int at = -1;
        for (int i = 0; i < all.size(); i++) if (all.get(i) instanceof TextView t && !(t instanceof EditText) && label.contentEquals(t.getText())) at = i;
        for (int i = at + 1; i < all.size(); i++) {
            if (all.get(i) instanceof EditText e) {
                e.requestFocus();
                e.setText(text);
                settle();
                return;
            }
        }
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

    /** The first switch after the view that shows label (its row's label). */
    protected Switch switchAfter(String label) {
        List<View> all = views();
        for (int i = all.indexOf(await(label)); i < all.size(); i++) if (all.get(i) instanceof Switch s) return s;
        throw new AssertionError("no switch after \"" + label + "\"");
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
    private List<View> views() {
        List<View> out = new ArrayList<>();
        for (View root : StartApp.roots(activity)) StartApp.collect(root, out);
        return out;
    }
}
