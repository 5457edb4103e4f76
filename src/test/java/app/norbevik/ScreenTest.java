package app.norbevik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import app.norbevik.data.NativeLibrary;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @Before
    public void start() throws java.io.IOException {
        unnamed.AndroidKeyStoreProvider.install();
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getDataDir().getCanonicalFile(), 1 << 20, 1 << 20, 1 << 20);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @After
    public void close() {
        NativeLibrary.closeLibrary();
    }

    /** A finger's tap on the view that shows text (or describes itself so), once it shows. */
    protected void tap(String text) {
        tapView(await(text));
    }

    private void tapView(View view) {
        for (int i = 0; i < 20 && swipeTo(view); i++) settle();
        float[] at = centre(view);
        touch(view, at[0], at[1], at[0], at[1]);
    }

    /**
     * Swipes the first enclosing view that cuts off view's centre (a scrolling list or chip row)
     * towards it, as a finger would before a tap; false when the centre already shows.
     */
    private boolean swipeTo(View view) {
        float[] at = centre(view);
        for (ViewParent p = view.getParent(); p instanceof View clip; p = p.getParent()) {
            float[] c = centre(clip);
            float dx = at[0] - c[0], dy = at[1] - c[1];
            float halfW = clip.getWidth() / 2f, halfH = clip.getHeight() / 2f;
            if (Math.abs(dx) <= halfW && Math.abs(dy) <= halfH) continue;
            touch(clip, c[0], c[1], c[0] - Math.max(-halfW, Math.min(halfW, dx)) * 0.9f, c[1] - Math.max(-halfH, Math.min(halfH, dy)) * 0.9f);
            return true;
        }
        return false;
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** A finger down at (x, y), moved to (toX, toY) in steps when they differ, and up there. */
    private void touch(View view, float x, float y, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        List<float[]> path = new ArrayList<>();
        for (int i = 0; i <= 10; i++) path.add(new float[] {x + (toX - x) * i / 10, y + (toY - y) * i / 10});
        if (x == toX && y == toY) path = List.of(path.get(0));
        for (int i = 0; i <= path.size(); i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.size() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float[] p = path.get(Math.min(i, path.size() - 1));
            MotionEvent event = MotionEvent.obtain(now, now + i * 10L, action, p[0], p[1], 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** Taps text in the topmost window that shows it: a menu's or dialog's entry over the screen. */
    protected void pick(String text) {
        await(text);
        List<View> all = views();
        View top = null;
        for (View v : all) {
            CharSequence shown = v instanceof TextView t ? t.getText() : v.getContentDescription();
            if (shown != null && text.contentEquals(shown) && v.isShown()) top = v;
        }
        tapView(top);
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

    private View find(String text) {
        for (View v : views()) {
            CharSequence shown = v instanceof TextView t ? t.getText() : v.getContentDescription();
            if (shown != null && text.contentEquals(shown) && v.isShown()) return v;
        }
        return null;
    }

    /** The views of every window (the activity's, then dialogs and menus), in tree order. */
    @SuppressWarnings("unchecked")
    private List<View> views() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field roots = global.getDeclaredField("mViews");
            roots.setAccessible(true);
            for (View root : (List<View>) roots.get(global.getMethod("getInstance").invoke(null))) collect(root, out);
        } catch (ReflectiveOperationException e) {
            collect(activity.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
