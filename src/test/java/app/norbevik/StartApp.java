package app.norbevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The start command: runs MainActivity under Robolectric (the app's host here) and drives it from
 * a steps file, one step a line: tap TEXT, type TEXT, back, wait, shot NAME. After each step it
 * prints the screen's texts in reading order and writes target/screens/NN.png. The normal test run
 * leaves it out; README shows the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File screens = new File(System.getProperty("basedir", "."), "target/screens");
    private Activity activity;

    @Test
    public void run() throws Exception {
        String stepsFile = System.getProperty("steps");
        List<String> steps = stepsFile == null ? List.of() : Files.readAllLines(new File(stepsFile).toPath());
        unnamed.AndroidKeyStoreProvider.install();
        String data = System.getProperty("data");
        File files = RuntimeEnvironment.getApplication().getDataDir();
        if (data != null) copy(new File(data), files);
        // The free space the app checks before it writes a library (Robolectric reports none).
        org.robolectric.shadows.ShadowStatFs.registerStats(files.getCanonicalFile(), 1 << 20, 1 << 20, 1 << 20);
        SyncServerProcess server = Boolean.getBoolean("server") ? SyncServerProcess.start() : null;
        if (server != null) System.out.println("sync server: " + server.baseUrl);
        if (server != null) SyncServerProcess.online(RuntimeEnvironment.getApplication());
        screens.mkdirs();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("app.norbevik.MainActivity");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            activity = controller.get();
            settle();
            show(0, "start");
            int n = 0;
            for (String line : steps) {
                String step = line.trim();
                if (step.isEmpty() || step.startsWith("#")) continue;
                n++;
                perform(step);
                settle();
                show(n, step);
            }
        } finally {
            if (server != null) server.close();
            if (data != null) copy(files, new File(data));
        }
    }

    private void perform(String step) throws IOException {
        String[] parts = step.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap" -> tap(find(arg));
            case "type" -> {
                EditText field = field();
                field.requestFocus();
                field.getText().insert(field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd(), arg);
            }
            case "back" -> activity.onBackPressed();
            case "wait" -> settle();
            case "shot" -> png(root(), new File(screens, arg + ".png"));
            default -> throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** A finger's tap: down and up at the centre of the view, sent to its window's root. */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The view a finger meets: the last shown one in drawing order (a menu or dialog over the same text below). */
    private View find(String text) {
        List<View> all = new ArrayList<>();
        for (View root : roots(activity)) collect(root, all);
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            CharSequence shown = v instanceof TextView t ? t.getText() : null;
            if (v.isShown() && (text.contentEquals(shown == null ? "" : shown) || text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription()))) {
                return v;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    private EditText field() {
        List<View> all = new ArrayList<>();
        for (View root : roots(activity)) collect(root, all);
        EditText empty = null;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof EditText e && e.isShown()) {
                if (e.isFocused()) return e;
                if (empty == null && e.length() == 0 && !covered(all, i)) empty = e;
            }
        }
        if (empty == null) throw new AssertionError("no focused or empty text field");
        return empty;
    }

    /** A view drawn later (a dialog or its scrim) lies over the centre of all.get(i). */
    private static boolean covered(List<View> all, int i) {
        View v = all.get(i);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        for (int j = i + 1; j < all.size(); j++) {
            View w = all.get(j);
            boolean inside = false;
            for (Object p = w.getParent(); p instanceof View; p = ((View) p).getParent()) inside |= p == v;
            if (inside || !w.isShown()) continue;
            w.getLocationOnScreen(at);
            if (x >= at[0] && x < at[0] + w.getWidth() && y >= at[1] && y < at[1] + w.getHeight()) return true;
        }
        return false;
    }

    private void show(int n, String step) throws IOException {
        System.out.println("== " + n + ": " + step);
        List<View> all = new ArrayList<>();
        for (View root : roots(activity)) collect(root, all);
        List<Object[]> shown = new ArrayList<>();
        for (View v : all) {
            CharSequence text = v instanceof TextView t ? t.getText() : v.getContentDescription();
            if (text == null || text.length() == 0) continue;
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            shown.add(new Object[] {at[1], at[0], text.toString()});
        }
        shown.sort(Comparator.<Object[]>comparingInt(o -> (Integer) o[0]).thenComparingInt(o -> (Integer) o[1]));
        for (Object[] o : shown) System.out.println("  " + o[2]);
        png(root(), new File(screens, String.format("%02d.png", n)));
    }

    static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private View root() {
        List<View> roots = roots(activity);
        return roots.get(roots.size() - 1);
    }

    /** Every window's root view (the activity's, then dialogs), from the platform's window list. */
    @SuppressWarnings("unchecked")
    static List<View> roots(Activity activity) {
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

    /** Idles the main looper and lets background work finish, until nothing new is posted. */
    private void settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 5; i++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            if (idle) {
                quiet++;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            } else {
                quiet = 0;
            }
        }
    }

    private static void png(View view, File file) throws IOException {
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void copy(File from, File to) throws IOException {
        if (!from.exists()) return;
        if (from.isDirectory()) {
            to.mkdirs();
            String[] names = from.list();
            if (names != null) for (String name : names) copy(new File(from, name), new File(to, name));
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
