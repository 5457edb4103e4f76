/*
 * Runs one of many small, unrelated jobs chosen by the type byte, each casting payload to a
 * different type and returning a value or UnitValue. Most cases are a single cast and call. The
 * larger ones fetch and validate an update manifest, measure the window in pixels and dp, build a
 * SQLite open helper, and register or sign in through an ApiClient. Any throwable from any case,
 * checked ones included, leaves invoke unchanged through rethrow. A payload of the wrong class for
 * its type code fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;

import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallable implements Computable {
    public final byte type;
    public final Object payload;

    public DispatchCallable(Object obj, byte b11) {
        this.type = b11;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        try {
            byte b11 = this.type;
            UnitValue unit = UnitValue.INSTANCE;
            Object obj = this.payload;
            // Codes 0 through 27 have their own cases; every other value, negatives included,
            // falls through to the progress fraction at the end.
            switch (b11) {
                case 0:
                    return ((ScreenDensity) obj).dpToPx(125.0F);
                case 1:
                    ((ScopeOwner) obj).job.cancel(null);
                    return unit;
                case 2:
                    kotlinx.coroutines.CoroutineScopeKt.cancel((ReleasableScope) obj, null);
                    return unit;
                case 3:
                    return ((ValueComputer) obj).compute();
                case 4:
                    return unit;
                case 5:
                    return ((ValueBox) obj).value;
                case 6: {
                    // Fetches the update manifest and returns it only when it offers a newer, installable version
                    TargetHolder holder = (TargetHolder) obj;
                    URI uri = URI.create(StringHelpers.trimEnd((String) holder.target, '/') + "/raw/branch/master/update.json");
                    HttpsURLConnection connection = TargetHolder.openConnection(uri);
                    byte[] body;
                    try {
                        try (InputStream inputStream = connection.getInputStream()) {
                            // Whatever readBytes returns or throws, the finally block disconnects
                            // the connection.
                            body = CommonUtils.readBytes(inputStream, connection.getContentLengthLong(), 65536);
                        }
                    } catch (Exception ex) {
                        // An AccountLinkedException raised while reading is reported as an invalid
                        // manifest; any other failure propagates unchanged.
                        if (ex instanceof AccountLinkedException) {
                            throw new ManifestException("invalid_manifest");
                        }
                        throw ex;
                    } finally {
                        connection.disconnect();
                    }
                    String text = new String(body, StandardCharsets.UTF_8);
                    String baseUrl = (String) holder.target;
                    Regex hashPattern = ManifestRules.HASH_PATTERN;
                    JSONObject object;
                    try {
                        // Text that does not parse as a JSON object ends the check with
                        // invalid_manifest.
                        object = new JSONObject(text);
                    } catch (JSONException ex) {
                        throw new ManifestException("invalid_manifest");
                    }
                    long versionCode;
                    int minSdk;
                    DownloadRequest info;
                    try {
                        // Only schema 1 is accepted. A missing schema, or any other missing
                        // required key, throws JSONException, which the catch below turns into
                        // invalid_manifest.
                        if (object.getInt("schema") != 1) {
                            throw new ManifestException("unsupported_manifest");
                        }
                        versionCode = object.getLong("versionCode");
                        String versionName = object.getString("versionName");
                        String sha256 = object.getString("sha256");
                        long size = object.getLong("size");
                        JSONArray certArray = object.getJSONArray("certSha256");
                        IndexRange range = MathUtils.until(0, certArray.length());
                        // Certificate hashes are collected by index into a list and then into a
                        // set, so repeats count once; two identical entries leave a one-element
                        // set.
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeHint(range));
                        Iterator iterator = range.iterator();
                        while (((IndexIterator) iterator).hasMore) {
                            list.add(certArray.getString(((IndexIterator) iterator).nextInt()));
                        }
                        Set set = kotlin.collections.CollectionsKt.toSet(list);
                        // A manifest without minSdk is treated as needing SDK level 1 or higher.
                        minSdk = object.optInt("minSdk", 1);
                        if (versionCode <= 0L || !ManifestRules.VERSION_NAME_PATTERN.matches(versionName)) {
                            throw new ManifestException("invalid_manifest");
                        }
                        if (!hashPattern.matches(sha256)) {
                            throw new ManifestException("invalid_manifest");
                        }
                        // Size must lie between 1 and 268435456 inclusive, so 0 and 268435457 are
                        // both rejected.
                        if (1L > size || size >= 268435457L) {
                            throw new ManifestException("invalid_manifest");
                        }
                        if (set.isEmpty()) {
                            throw new ManifestException("invalid_manifest");
                        }
                        for (String cert : (Iterable<String>) set) {
                            if (!hashPattern.matches(cert)) {
                                throw new ManifestException("invalid_manifest");
                            }
                        }
                        URI apkUri = ManifestRules.resolveDownloadUri(object.getString("apkUrl"), baseUrl);
                        String notesUrl = object.optString("notesUrl");
                        // optString yields an empty string when notesUrl is absent, and that
                        // becomes null here.
                        if (notesUrl.length() <= 0) {
                            notesUrl = null;
                        }
                        URI notesUri;
                        if (notesUrl != null) {
                            // Release notes are only accepted from the manifest's own host
                            URI parsed = ManifestRules.parseUri(notesUrl);
                            // A notes URL that fails to parse or points at another host is
                            // dropped, and the manifest is still accepted.
                            notesUri = parsed == null
                                    || !Checks.areEqual(parsed.getHost(), URI.create(baseUrl).getHost())
                                    ? null : parsed;
                        } else {
                            notesUri = null;
                        }
                        info = new DownloadRequest(versionCode, versionName, apkUri, sha256, size, set, minSdk, notesUri);
                    } catch (JSONException ex) {
                        throw new ManifestException("invalid_manifest");
                    }
                    long installed = holder.installedVersion().versionCode;
                    // With version 41 installed, a manifest for 42 with minSdk 26 is returned on
                    // SDK 34 but gives null on SDK 24, and a manifest for 41 always gives null.
                    return versionCode > installed && minSdk <= Build.VERSION.SDK_INT ? info : null;
                }
                case 7:
                    // Type 7 always fails.
                    throw new ClassCastException();
                case 8: {
                    AtomicLong counter = ((TextFieldDecorator) obj).nextId;
                    long id;
                    // Zero is skipped, so every returned id is non-zero
                    for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {
                    }
                    return id;
                }
                case 9:
                    return obj;
                case 10: {
                    Computable action = ((ActionHolder) obj).onAction;
                    if (action != null) {
                        action.invoke();
                    }
                    // Returns TRUE whether or not an action is set.
                    return Boolean.TRUE;
                }
                case 11: {
                    // Pairs the window size in pixels with the same size in dp
                    ViewSizeSource source = (ViewSizeSource) obj;
                    boolean sameSize = PackedSizes.sameSize(0L, 0L);
                    View view = source.view;
                    // When sameSize is false, the window is not measured and a zero pixel size is
                    // returned together with its dp conversion.
                    if (sameSize) {
                        Context viewContext = view.getContext();
                        Context uiContext = null;
                        // Unwraps the context chain until an Activity, InputMethodService or
                        // Application appears. The walk also stops at a context that is not a
                        // wrapper or at a wrapper whose base is null, and in both cases uiContext
                        // stays null.
                        for (Context current = viewContext; current instanceof ContextWrapper;
                                current = ((ContextWrapper) current).getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                uiContext = current;
                                break;
                            }
                            if (((ContextWrapper) current).getBaseContext() == null) {
                                break;
                            }
                        }
                        if (uiContext != null) {
                            WindowMetricsSettings settings = WindowMetricsProviders.DEFAULT_SETTINGS;
                            // Metrics come from the API 34 provider on SDK 34 and later, and from
                            // the legacy provider otherwise.
                            WindowMetricsInfo metrics = (Build.VERSION.SDK_INT >= 34
                                    ? WindowMetricsApi34.INSTANCE : WindowMetricsLegacy.INSTANCE)
                                    .compute(uiContext, settings.densityHelper);
                            int width = metrics.bounds().width();
                            // Width goes in the high 32 bits and height in the low 32, so a 1080 ×
                            // 2400 window packs as (1080 << 32) | 2400.
                            long pxSize = metrics.bounds().height() & 0xffffffffL | (long) width << 32;
                            long dpSize = DensityProvider.of(uiContext).pxSizeToDp(CommonUtils.toFloatSize(pxSize));
                            return new WindowSizeInfo(pxSize, dpSize);
                        }
                        // Without a UI context, the configuration's screen size in dp is converted
                        // to pixels instead.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        ScreenDensity density = DensityProvider.of(viewContext);
                        long dpSize = MathUtils.packInts(configuration.screenWidthDp, configuration.screenHeightDp);
                        long px = density.dpSizeToPx(dpSize);
                        // The converted value holds two floats as raw bits, width high and height
                        // low. Each float is truncated to an int and repacked in the same layout
                        // as above.
                        int width = (int) Float.intBitsToFloat((int) (px >> 32));
                        long pxSize = (int) Float.intBitsToFloat((int) (px & 0xffffffffL)) & 0xffffffffL
                                | (long) width << 32;
                        return new WindowSizeInfo(pxSize, dpSize);
                    }
                    long dpSize = DensityProvider.of(view.getContext()).pxSizeToDp(CommonUtils.toFloatSize(0L));
                    return new WindowSizeInfo(0L, dpSize);
                }
                case 12:
                    // ":memory:" is SQLite's name for an in-memory database.
                    return ((DelegateHolder) obj).openDatabase(":memory:");
                case 13:
                    return ((DeferredValue) obj).get();
                case 14:
                    return new ScrollOffsetState((ScrollTarget) obj, 0.0F);
                case 15:
                    ((ClosableChannel) obj).close();
                    return unit;
                case 16:
                    ((InvalidationTarget) obj).invalidate();
                    return unit;
                case 17: {
                    DatabaseConfig config = (DatabaseConfig) obj;
                    Context context = config.context;
                    String name = config.name;
                    SQLiteOpenHelper helper;
                    // A named database with useNoBackupDirectory opens at an absolute path inside
                    // the no-backup files directory; otherwise the name is passed as given.
                    if (name != null && config.useNoBackupDirectory) {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), name)
                                .getAbsolutePath();
                        helper = new DatabaseOpenHelper(context, absolutePath, new CallbackHolder((byte) 16),
                                config.callback, config.allowDataLossOnRecovery);
                    } else {
                        helper = new DatabaseOpenHelper(context, config.name, new CallbackHolder((byte) 16),
                                config.callback, config.allowDataLossOnRecovery);
                    }
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
                case 18: {
                    // Optionally registers, then signs in and returns the new session
                    HostedConnectRequest request = (HostedConnectRequest) obj;
                    String username = request.username;
                    String password = request.password;
                    ApiClient client = new ApiClient(request.server, null);
                    // Registration runs first, and only when createAccount is set. If that request
                    // throws, sign-in is not attempted.
                    if (request.createAccount) {
                        String inviteCode = request.inviteCode;
                        JSONObject registration = new JSONObject().put("username", username).put("password", password);
                        // The invite code is sent only when it contains non-whitespace characters.
                        if (!kotlin.text.StringsKt.isBlank(inviteCode)) {
                            registration.put("invite_code", inviteCode);
                        }
                        ApiClient.request(client, "POST", "/users", registration, null, 48);
                    }
                    JsonResponse response = ApiClient.request(client, "POST", "/auth",
                            new JSONObject().put("username", username).put("password", password), null, 48);
                    String token = response.sessionToken;
                    // A sign-in reply without a session token fails with invalid_session instead
                    // of producing a session.
                    if (token == null) {
                        throw new AccountLinkedException("invalid_session");
                    }
                    JSONObject user = response.body;
                    // A reply body missing id, username or display_name throws JSONException,
                    // which leaves invoke unchanged.
                    HostedAccount profile = new HostedAccount(user.getString("id"), user.getString("username"),
                            user.getString("display_name"));
                    HostedSession session = new HostedSession(client.baseUrl, profile, token);
                    client.sessionCookie = token;
                    return session;
                }
                case 19: {
                    HostedSession session = (HostedSession) obj;
                    // Revocation authenticates with the session's own token on a new client, and
                    // the reply is ignored.
                    ApiClient.request(new ApiClient(session.baseUrl, session.token), "POST", "/auth/revoke",
                            new JSONObject(), null, 56);
                    return unit;
                }
                case 20:
                    return ValueWrappers.wrap(((ValueSource) obj).read());
                case 21:
                    // The view's context supplies the input method service. Types 21 and 22 differ
                    // only in the holder class that carries the view.
                    return (InputMethodManager) ((View) ((TargetHolder) obj).target).getContext()
                            .getSystemService("input_method");
                case 22:
                    return (InputMethodManager) ((View) ((DelegateHolder) obj).target).getContext()
                            .getSystemService("input_method");
                case 23: {
                    ScrollProgress progress = ((ScrollStateHolder) obj).state;
                    // True unless the progress is still running and not yet finished.
                    return progress.isInProgress() && !progress.isFinished() ? false : true;
                }
                case 24: {
                    LayoutState state = ((LayoutOwner) obj).layoutState;
                    // Requests relayout on the measure pass, and also on the lookahead pass when
                    // one exists.
                    state.measurePass.relayoutRequested = true;
                    LookaheadPass lookahead = state.lookaheadPass;
                    if (lookahead != null) {
                        lookahead.relayoutRequested = true;
                    }
                    return unit;
                }
                case 25: {
                    DismissController controller = (DismissController) obj;
                    // The pending job is cancelled only while the controller is not dismissed;
                    // after dismissal it is left alone.
                    if (!(Boolean) controller.dismissed.getValue()) {
                        CancellableJob job = controller.pendingJob;
                        if (job != null) {
                            job.cancel();
                        }
                    }
                    return unit;
                }
                case 26:
                    return ((ConfigValues) ((LazyConfigHolder) obj).config.getValue()).value;
                case 27:
                    return new BaseInputConnection(((InputViewHolder) obj).view, false);
                default: {
                    ProgressCounter counter = (ProgressCounter) obj;
                    int total = counter.total;
                    // Gives the fraction done, so 3 of 4 yields 0.75, and a total of 0 returns 0
                    // instead of dividing.
                    return total != 0 ? (float) counter.done / total : 0.0F;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, unchecked ones included, leaves with its original type, so callers
            // see ManifestException, JSONException or IOException directly.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as-is. The
        // declared RuntimeException return only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
