/*
 * The constructor sets up the device before any step runs: saved keys, an optional sync or release
 * server, network state and a permission. run then performs each step, settles, re-announces the
 * server, and prints and draws the screen with show. Its finally block stops the servers and
 * writes the keys back. The DataDir and Installer shadows, registered in @Config, redirect
 * getDataDir and Session.commit. Installer's static receiver links a commit to a later "install"
 * step.
 */
package app.norbevik;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.biometrics.BiometricPrompt;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.AndroidKeyStoreProvider;
import unnamed.UpdateChainTest;
import unnamed.WorkManager;

/**
 * The start command: runs MainActivity under Robolectric (the app's host here) on a phone-sized
 * screen and drives it from a steps file, one step a line (README lists them), with ScreenTest's
 * finger. After each step it prints the screen's texts in reading order and writes
 * target/screens/NN.png. The normal test run leaves it out; README shows the command.
 */
@Config(qualifiers = "w411dp-h891dp", shadows = {StartApp.DataDir.class, StartApp.Installer.class, UpdateChainTest.ArchiveInfo.class, UpdateChainTest.ArchiveSigners.class})
public class StartApp extends ScreenTest {
    // Static because the static DataDir shadow reads it too; null without -Ddata, so the normal
    // data directory is used.
    private static final String DATA = System.getProperty("data");
    private final File screens = new File(System.getProperty("basedir", "."), "target/screens");
    // Not final: "true" is replaced by the started server's base URL, and any other value is used
    // as a URL. When it is unset, $SERVER expands to "null".
    private String server = System.getProperty("server");
    private final SyncServerProcess started;
    private final HttpsServer release;

    /**
     * What the device has before the app starts: with -Ddata, the key store's keys of the last run;
     * the servers asked for, and a network when there is one.
     */
    public StartApp() throws Exception {
        // Installed first, since keyStore() looks up the AndroidKeyStore type.
        AndroidKeyStoreProvider.install();
        if (DATA != null && new File(DATA, "keystore").exists()) {
            try (InputStream in = new FileInputStream(new File(DATA, "keystore"))) {
                // Loaded without a password, restoring the entries that the finally block of an
                // earlier run stored.
                keyStore().load(in, null);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // Only the exact value "true" starts a local server process.
        started = "true".equals(server) ? SyncServerProcess.start() : null;
        if (started != null) server = started.baseUrl;
        if (server != null) System.out.println("sync server: " + server);
        // Boolean.getBoolean is true only for a -Drelease property equal to "true", ignoring case.
        release = Boolean.getBoolean("release") ? UpdateChainTest.Companion.serveRelease(app, new JSONObject()) : null;
        if (release != null) {
            System.out.println("release source: https://127.0.0.1:" + release.getAddress().getPort() + "/rel");
            // Installing unknown apps is the user's to allow ("allow installs").
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        }
        // The network is brought up only when there is a server to reach.
        if (server != null || release != null) SyncServerProcess.online(app);
        shadowOf(app).grantPermissions("android.permission.ACCESS_LOCAL_NETWORK");
    }

    @Test
    public void run() throws Exception {
        String stepsFile = System.getProperty("steps");
        List<String> steps = stepsFile == null ? List.of() : Files.readAllLines(new File(stepsFile).toPath());
        // Biometrics are available unless -Dbiometrics=false.
        biometrics(!"false".equals(System.getProperty("biometrics")));
        screens.mkdirs();
        try {
            show(0, "start");
            int n = 0;
            for (String line : steps) {
                String step = line.trim();
                // Blank and # lines are neither run nor counted, so NN.png numbers only real
                // steps; 00.png is the starting screen.
                if (step.isEmpty() || step.startsWith("#")) continue;
                n++;
                perform(step);
                settle();
                // announce is true only when the app started new discoveries since the last call;
                // a second settle lets the app handle the resolved service before the screen is
                // shown.
                if (server != null && announce(server)) settle();
                show(n, step);
            }
        } finally {
            // Runs even when a step throws, so the servers stop and the keys made before the
            // failure are saved for the next -Ddata run.
            if (started != null) started.close();
            if (release != null) release.stop(0);
            if (DATA != null) {
                try (OutputStream out = new FileOutputStream(new File(DATA, "keystore"))) {
                    keyStore().store(out, null);
                }
            }
        }
    }

    private void perform(String step) throws Exception {
        // Splits at the first space only: "tap Save all" gives command "tap" and argument "Save
        // all". A step with no argument gets "".
        String[] parts = step.split(" ", 2);
        String arg = parts.length > 1 ? parts[1].replace("$SERVER", String.valueOf(server)) : "";
        switch (parts[0]) {
            case "tap" -> tapTop(arg);
            case "field" -> {
                // Selecting all makes a following "type" step replace the whole text.
                EditText field = fieldAfter(arg);
                field.requestFocus();
                field.selectAll();
            }
            case "type" -> type(arg);
            case "toggle" -> tapView(toggleWith(arg));
            case "back" -> activity.onBackPressed();
            case "wait" -> settle();
            case "shot" -> png(new File(screens, arg + ".png"));
            case "open" -> answer(Intent.ACTION_OPEN_DOCUMENT, new File(arg).getAbsoluteFile());
            case "save" -> answer(Intent.ACTION_CREATE_DOCUMENT, new File(arg).getAbsoluteFile());
            case "cancel" -> {
                // Peeks rather than takes, so answer still finds the pending intent. With nothing
                // pending, the expected action "a document picker" cannot match, and answer fails
                // naming it.
                var sent = shadowOf(activity).peekNextStartedActivityForResult();
                answer(sent == null ? "a document picker" : sent.intent.getAction(), null);
            }
            // Prints the simple class names of what runDue returns.
            case "work" -> System.out.println("work: " + WorkManager.c(activity).runDue().stream().map(r -> r.getClass().getSimpleName()).toList());
            case "biometric" -> {
                // Any argument other than "ok" is a user cancellation.
                if (arg.equals("ok")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
            }
            case "allow" -> shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            // The user's answer to the system's install confirmation goes to the session's receiver.
            case "install" -> {
                // Only set once the Installer shadow's commit has run.
                if (Installer.statusReceiver == null) throw new AssertionError("no install waits for the user's confirmation");
                // "ok" reports STATUS_SUCCESS, and anything else STATUS_FAILURE_ABORTED, to the
                // receiver the app passed to commit.
                Installer.statusReceiver.sendIntent(activity, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS,
                        arg.equals("ok") ? PackageInstaller.STATUS_SUCCESS : PackageInstaller.STATUS_FAILURE_ABORTED), null, null);
            }
            // An unknown command stops the run rather than being skipped.
            default -> throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** Keys go to the focused field in place of its selection, or else to the last empty one (a sheet's over the screen's). */
    private void type(String text) {
        // Takes the first focused, shown EditText in tree order.
        for (View v : views()) {
            if (v instanceof EditText e && e.isFocused() && e.isShown()) {
                // A negative selection counts as the end of the text, and min/max handle a
                // reversed selection. After a "field" step, a=0 and b=length, so the whole text is
                // replaced; a selection from 5 back to 2 replaces characters 2 to 5.
                int a = e.getSelectionStart() < 0 ? e.length() : e.getSelectionStart(), b = e.getSelectionEnd() < 0 ? e.length() : e.getSelectionEnd();
                e.getText().replace(Math.min(a, b), Math.max(a, b), text);
                return;
            }
        }
        // With no focused field, ScreenTest's type asserts that some field is empty and types into
        // the last empty one.
        type("", text);
    }

    private static KeyStore keyStore() throws Exception {
        // Each call returns a new KeyStore object over the provider; load(null) initialises it
        // without a stream.
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        return keys;
    }

    private void show(int n, String step) throws IOException {
        System.out.println("== " + n + ": " + step);
        List<Object[]> shown = new ArrayList<>();
        for (View v : views()) {
            // A password field's text as drawn (dots).
            CharSequence text = v instanceof CompoundButton b ? (b.isChecked() ? "[x]" : "[ ]") : v instanceof TextView t
                    ? t.getTransformationMethod() instanceof PasswordTransformationMethod p ? p.getTransformation(t.getText(), t) : t.getText() : v.getContentDescription();
            if (text == null || text.length() == 0) continue;
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            // Rows of {y, x, text}: sorting by y, then x, gives reading order.
            shown.add(new Object[] {at[1], at[0], text.toString()});
        }
        shown.sort(Comparator.<Object[]>comparingInt(o -> (Integer) o[0]).thenComparingInt(o -> (Integer) o[1]));
        for (Object[] o : shown) System.out.println("  " + o[2]);
        // %02d pads step numbers: step 7 writes 07.png; step 100 and above write three digits.
        png(new File(screens, String.format("%02d.png", n)));
    }

    /** The top window as drawn. */
    private void png(File file) throws IOException {
        List<View> roots = roots();
        // roots() lists the activity's window first, so the last root is the topmost window, such
        // as a dialog.
        View view = roots.get(roots.size() - 1);
        // At least 1 pixel each way, since a bitmap cannot be created with zero width or height,
        // as for a root that is not laid out.
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A white background, so transparent parts of the window come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A committed install session asks the user first (status -1 with the confirmation), as on a device. */
    @Implements(PackageInstaller.Session.class)
    public static class Installer extends ShadowPackageInstaller.ShadowSession {
        /**
         * Static so perform's "install" step can reach it. It holds the receiver of the latest
         * commit and is never cleared.
         */
        static IntentSender statusReceiver;

        @Implementation
        protected void commit(IntentSender receiver) {
            statusReceiver = receiver;
            Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
            try {
                // Reports pending user action with the confirmation intent as an extra; the final
                // status only comes from a later "install" step.
                receiver.sendIntent(RuntimeEnvironment.getApplication(), 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                        .putExtra(Intent.EXTRA_INTENT, confirm), null, null);
            } catch (IntentSender.SendIntentException e) {
                // commit cannot throw the checked exception, so it is wrapped.
                throw new IllegalStateException(e);
            }
        }
    }

    /** -Ddata=DIR: the app's data directory is DIR on every run, as a device's stays where it is. */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class DataDir extends ShadowContextImpl {
        /**
         * The ContextImpl this shadow stands in for.
         */
        @RealObject private Context real;

        @Implementation
        protected File getDataDir() {
            // Without -Ddata, calls the real getDataDir directly through the reflector, bypassing
            // this shadow, which would otherwise call itself.
            if (DATA == null) return reflector(RealContext.class, real).getDataDir();
            File dir = new File(DATA).getAbsoluteFile();
            // Created on demand, so a fresh -Ddata path works on its first run.
            dir.mkdirs();
            return dir;
        }

        @ForType(className = ShadowContextImpl.CLASS_NAME)
        interface RealContext {
            @Direct
            File getDataDir();
        }
    }
}
