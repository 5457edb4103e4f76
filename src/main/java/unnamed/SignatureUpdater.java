/*
 * Holds three untyped slots, store, cacheDir and context, whose meaning depends on which
 * constructor built the instance and which methods are then called on it. One layout downloads an
 * update APK over HTTPS into a cache folder, checks its SHA-256 signer digests against the
 * installed package through UpdateVerifier, and installs it through a PackageInstaller session.
 * Another discovers startup components from a Bundle and creates them depth-first with cycle
 * detection. Other layouts compute snap offsets from a fling velocity, split text into emoji
 * through a code-point trie, keep per-thread values, cache locale snapshots and file nodes into
 * three sets. Each method casts the slots it reads, so callers must pair methods with the matching
 * construction.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Trace;

import app.norbevik.R;
import app.norbevik.data.AppUpdateInstallReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import javax.net.ssl.HttpsURLConnection;

import kotlin.text.Regex;

public final class SignatureUpdater implements SnapOffsetCalculator {
    /**
     * Monitor for the double-checked creation in getInstance; it is held only while the singleton
     * is being built.
     */
    public static final Object lock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value without taking the lock also sees the slots
     * that getInstance filled before publishing it.
     */
    public static volatile SignatureUpdater instance;
    /**
     * Shared instance whose three slots are all null.
     */
    public static final SignatureUpdater EMPTY = new SignatureUpdater(null, null, null);
    /**
     * First slot. Depending on the layout it is the startup map from class to created object, a
     * SnapSource, the per-thread AtomicReference, a Matcher, the cached LocaleList, a KeyValueMap,
     * a ValueHolder of nodes or a LifecycleTarget.
     */
    public Object store;
    /**
     * Second slot. It may be the update folder, the set of discovered startup classes, the snap
     * threshold function, the lock for setValue, the emoji index, the LocaleSnapshot cache, a
     * String key, a Handler, or a parent updater in the isTerminal chain.
     */
    public Object cacheDir;
    /**
     * Third slot. It is usually an Android Context, or else the main thread's value, a SpecHolder,
     * a DispatchCallable, a GlyphChecker, the locale lock, a Computable, or the pending
     * DispatchRunnable.
     */
    public Object context;

    /**
     * Builds one of the preset layouts from kind. Kind 6 gives three node holders for
     * hasPendingEntries, addToSets and containsEntry. Kind 15 gives the per-thread map plus its
     * lock, 12 a KeyValueMap and 17 three WeakHashMaps. Any other kind sets only the WorkProcessor
     * that getCachedLocales synchronizes on.
     */
    public SignatureUpdater(byte kind) {
        switch (kind) {
            case 6:
                this.store = new ValueHolder((byte) 11);
                this.cacheDir = new ValueHolder((byte) 11);
                this.context = new ValueHolder((byte) 11);
                break;
            case 12:
                final long[] ro = MapDefaults.EMPTY_GROUP;
                this.store = new KeyValueMap();
                break;
            case 15:
                this.store = new AtomicReference(is0.E);
                this.cacheDir = new Object();
                break;
            case 17:
                this.store = new WeakHashMap();
                this.cacheDir = new WeakHashMap();
                this.context = new WeakHashMap();
                break;
            default:
                this.context = new WorkProcessor((byte) 13);
                break;
        }
    }

    /**
     * Chains a parent updater through cacheDir, which isTerminal walks, and copies store.typeface
     * into context at construction time.
     */
    public SignatureUpdater(final TypefaceValue store, final SignatureUpdater cacheDir) {
        this.store = store;
        this.cacheDir = cacheDir;
        this.context = store.typeface;
    }

    public SignatureUpdater(final Object store, final Object cache, final Object context) {
        this.store = store;
        this.cacheDir = cache;
        this.context = context;
    }

    /**
     * Update-download layout. The application context is kept rather than the given one, and
     * cacheDir points at an updates folder under the app cache directory, which downloadUpdate and
     * installApk recreate and wipe.
     */
    public SignatureUpdater(final Context context, final String s) {
        this.store = s;
        final Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.cacheDir = new File(applicationContext.getCacheDir(), "updates");
    }

    /**
     * Hashes the certificate's encoded bytes with SHA-256 and formats each digest byte with %02x
     * as two lowercase hex digits, so a negative byte such as -1 becomes ff.
     */
    public static String signatureDigest(final Signature signature) throws IOException, NoSuchAlgorithmException {
        final Regex filter = UpdateVerifier.nameFilter;
        final byte[] byteArray = signature.toByteArray();
        final byte[] digest = MessageDigest.getInstance("SHA-256").digest(byteArray);
        final StringBuilder sb = new StringBuilder();
        ((Appendable)sb).append((CharSequence)"");
        int i = 0;
        for (int length = digest.length, index = 0; index < length; ++index) {
            final byte b = digest[index];
            if (++i > 1) {
                ((Appendable)sb).append((CharSequence)"");
            }
            final StringBuilder sb2 = sb;
            final Object[] copy = Arrays.copyOf(new Object[] { b }, 1);
            ((Appendable)sb2).append((CharSequence)String.format("%02x", Arrays.copyOf(copy, copy.length)));
        }
        ((Appendable)sb).append((CharSequence)"");
        return sb.toString();
    }

    /**
     * Copy helper driven by mask. Bit 1 takes store, bit 2 cacheDir and bit 4 context from
     * signatureUpdater in place of the matching argument. For example, mask 5 keeps the existing
     * store and context and takes only cacheDir from the argument.
     */
    public static SignatureUpdater withDefaults(SignatureUpdater signatureUpdater, LeadingPartImpl leading, MiddlePart cacheDir, TrailingPart context, final int mask) {
        LeadingPart store = leading;
        if ((mask & 0x1) != 0x0) {
            store = (LeadingPart)signatureUpdater.store;
        }
        if ((mask & 0x2) != 0x0) {
            cacheDir = (MiddlePart)signatureUpdater.cacheDir;
        }
        if ((mask & 0x4) != 0x0) {
            context = (TrailingPart)signatureUpdater.context;
        }
        // Null check on signatureUpdater; it throws NullPointerException even when mask is 0.
        signatureUpdater.getClass();
        return new SignatureUpdater(store, cacheDir, context);
    }

    /**
     * Lazily builds the process-wide startup registry with double-checked locking. Only the first
     * caller's context is used, and later calls return the same instance whatever context they
     * pass.
     */
    public static SignatureUpdater getInstance(final Context context) {
        if (SignatureUpdater.instance == null) {
            synchronized (SignatureUpdater.lock) {
                if (SignatureUpdater.instance == null) {
                    final SignatureUpdater created = new SignatureUpdater();
                    created.context = context.getApplicationContext();
                    // cacheDir collects the classes registerFromBundle discovers, and store maps
                    // each resolved class to its created object for resolveComponent.
                    created.cacheDir = new HashSet();
                    created.store = new HashMap();
                    SignatureUpdater.instance = created;
                }
            }
        }
        return SignatureUpdater.instance;
    }

    /**
     * Returns null for a null package info or missing signing info. With multiple signers, the
     * current signers' digests fill both sets. With a single signer, both sets hold the one digest
     * of the signing history.
     */
    public static PackageSignature readPackageSignature(final PackageInfo packageInfo) throws IOException, NoSuchAlgorithmException {
        if (packageInfo != null) {
            final SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo != null) {
                if (signingInfo.hasMultipleSigners()) {
                    Signature[] array;
                    // A null signer array becomes empty, which still yields a PackageSignature
                    // with two empty sets.
                    if ((array = signingInfo.getApkContentsSigners()) == null) {
                        array = new Signature[0];
                    }
                    final ArrayList list = new ArrayList(array.length);
                    for (int length = array.length, i = 0; i < length; ++i) {
                        list.add(signatureDigest(array[i]));
                    }
                    final Set set = kotlin.collections.CollectionsKt.toSet(list);
                    return new PackageSignature(Objects.requireNonNull(packageInfo.packageName), packageInfo.getLongVersionCode(), set, set);
                }
                Signature[] array2;
                if ((array2 = signingInfo.getSigningCertificateHistory()) == null) {
                    array2 = new Signature[0];
                }
                final ArrayList list2 = new ArrayList(array2.length);
                for (int length2 = array2.length, j = 0; j < length2; ++j) {
                    list2.add(signatureDigest(array2[j]));
                }
                // singleOrNull gives null for an empty history or one of two or more certificates,
                // so those packages fall through to the null return.
                final String s = (String)kotlin.collections.CollectionsKt.singleOrNull(list2);
                if (s != null) {
                    return new PackageSignature(Objects.requireNonNull(packageInfo.packageName), packageInfo.getLongVersionCode(), java.util.Collections.singleton(s), kotlin.collections.CollectionsKt.toSet(list2));
                }
            }
        }
        return null;
    }

    /**
     * Opens the URI over HTTPS and follows redirects by hand so each hop can be checked. The loop
     * makes at most four requests, and a non-https scheme at any hop, or a missing or malformed
     * Location, fails with invalid_redirect. A 2xx connection is returned still open for the
     * caller to read and disconnect. Status 404 maps to not_found and any other non-redirect
     * status to unavailable.
     */
    public static HttpsURLConnection openHttpsConnection(URI uri) {
        try {
            for (int i = 0; i < 4; ++i) {
                if (!Checks.areEqual(uri.getScheme(), "https")) {
                    throw new DownloadException("invalid_redirect");
                }
                final URLConnection openConnection = uri.toURL().openConnection();
                final HttpsURLConnection httpsURLConnection = (HttpsURLConnection)openConnection;
                // Automatic following is off so that the Location header reaches the checks below
                // instead of being followed by the platform.
                httpsURLConnection.setInstanceFollowRedirects(false);
                httpsURLConnection.setConnectTimeout(30000);
                httpsURLConnection.setReadTimeout(30000);
                // Disables caching on both sides and asks for an unencoded body, so the bytes read
                // are the resource as the server sends it.
                httpsURLConnection.setUseCaches(false);
                httpsURLConnection.setRequestProperty("Cache-Control", "no-cache");
                httpsURLConnection.setRequestProperty("Accept-Encoding", "identity");
                final int responseCode = httpsURLConnection.getResponseCode();
                if (200 <= responseCode && responseCode < 300) {
                    return httpsURLConnection;
                }
                // Only these five statuses count as redirects; 300 or 304, for example, go to the
                // error branch and become unavailable.
                if (responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 307 || responseCode == 308) {
                    final String headerField = httpsURLConnection.getHeaderField("Location");
                    httpsURLConnection.disconnect();
                    final Regex filter = UpdateVerifier.nameFilter;
                    final URI location;
                    try {
                        if (headerField == null) {
                            throw new DownloadException("invalid_redirect");
                        }
                        // A relative Location resolves against the current URI; a malformed value
                        // makes resolve throw IllegalArgumentException, which the catch maps to
                        // the same error.
                        location = uri.resolve(headerField);
                    }
                    catch (IllegalArgumentException ex) {
                        throw new DownloadException("invalid_redirect");
                    }
                    // Only follow redirects that stay on the same secure host and port.
                    if (Checks.areEqual(location.getScheme(), "https") && Checks.areEqual(location.getHost(), uri.getHost()) && location.getPort() == uri.getPort() && location.getRawUserInfo() == null) {
                        // Ports compare as parsed, and getPort is -1 when none is written, so a
                        // hop from a URI without a port to the same host with port 443 is
                        // rejected.
                        uri = location;
                        continue;
                    }
                    throw new DownloadException("invalid_redirect");
                }
                else {
                    httpsURLConnection.disconnect();
                    if (responseCode == 404) {
                        throw new DownloadException("not_found");
                    }
                    throw new DownloadException("unavailable");
                }
            }
            // Reached only when all four requests returned redirects.
            throw new DownloadException("invalid_redirect");
        }
        catch (Throwable t) {
            // rethrow passes every failure out unchanged, including the DownloadExceptions above
            // and checked IOExceptions from the connection.
            throw rethrow(t);
        }
    }

    /**
     * Contributes a start offset of 0 for any input.
     */
    @Override
    public float getStartOffset(final float offset) {
        return 0.0f;
    }

    /**
     * These accessors require context to hold a SpecHolder, and they read or write its spec object
     * in place.
     */
    public void setStartValue(final DensityConverter startValue) {
        ((SpecHolder)this.context).spec.startValue = startValue;
    }

    public void setEndValue(final ActionOptions endValue) {
        ((SpecHolder)this.context).spec.endValue = endValue;
    }

    public void setDuration(final long duration) {
        ((SpecHolder)this.context).spec.duration = duration;
    }

    public InterpolatorSpec getInterpolator() {
        return ((SpecHolder)this.context).spec.interpolator;
    }

    public void setInterpolator(final InterpolatorSpec interpolator) {
        ((SpecHolder)this.context).spec.interpolator = interpolator;
    }

    /**
     * store supplies the current offset and the positions, cacheDir maps the distance between the
     * two neighbouring targets to a switching limit, and context returns the velocity at or above
     * which the fling simply follows its direction. The result is the chosen target's offset minus
     * the current offset, so it is negative for a target below current.
     */
    @Override
    public float computeSnapOffset(final float velocity) {
        final SnapSource source = (SnapSource)this.store;
        final float current = source.currentOffset();
        final SnapPositions positions = source.positions();
        final Function1Ref threshold = (Function1Ref)this.cacheDir;
        final DispatchCallable dispatchCallable = (DispatchCallable)this.context;
        // A NaN offset is reported through Errors.illegalArgument and, if that call returns, the
        // method yields 0.
        if (Float.isNaN(current)) {
            Errors.illegalArgument("The offset provided to computeTarget must not be NaN.");
            return 0.0f;
        }
        // Only a strictly positive velocity counts as forward, and an exactly zero velocity takes
        // the no-fling branch.
        final boolean moving = Math.abs(velocity) > 0.0f;
        final boolean forward = moving && velocity > 0.0f;
        Object target;
        if (!moving) {
            target = positions.a(current);
            target.getClass();
        }
        else if (Math.abs(velocity) >= Math.abs(((Number)dispatchCallable.call()).floatValue())) {
            target = positions.b(current, forward);
            target.getClass();
        }
        else {
            // Below the velocity limit, both neighbouring targets are computed and the choice
            // depends on distance rather than on velocity alone.
            target = positions.b(current, false);
            target.getClass();
            final float backwardOffset = positions.c(target);
            final Object forwardTarget = positions.b(current, true);
            forwardTarget.getClass();
            final float forwardOffset = positions.c(forwardTarget);
            // Worked case: the backward target is at 0, the forward target at 100, current is 40,
            // and the function returns half its input, giving a limit of 50. Moving forward, 40 is
            // below 50, so the backward target stays and the result is -40. At current 70 the
            // distance reaches 50 and the forward target gives 30.
            final float limit = Math.abs(((Number)threshold.h(Float.valueOf(Math.abs(backwardOffset - forwardOffset)))).floatValue());
            // In either direction, if the distance from the target behind the motion reaches the
            // limit, the target ahead is chosen; otherwise the target behind is kept.
            if (Math.abs((!forward ? forwardOffset : backwardOffset) - current) >= limit) {
                if (forward) {
                    target = forwardTarget;
                }
            }
            else if (!forward) {
                target = forwardTarget;
            }
        }
        return source.positions().c(target) - current;
    }

    /**
     * Scans the bundle for keys whose string value equals the startup marker resource, loads each
     * such key as a class, and keeps those implementing StartupComponent in the shared cacheDir
     * set. Every class in that set, including ones kept from earlier calls, is then resolved with
     * a fresh in-progress set. The resource string is read before the null check, so context must
     * be set even when the bundle is null.
     */
    public void registerFromBundle(final Bundle bundle) {
        final HashSet<Class> set = (HashSet<Class>)this.cacheDir;
        final String string = ((Context)this.context).getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            final HashSet<Class> set2 = new HashSet<Class>();
            for (final String s : bundle.keySet()) {
                if (string.equals(bundle.getString(s, (String)null))) {
                    // A matching key that names no loadable class throws ClassNotFoundException,
                    // which the catch below wraps.
                    final Class<?> clazz = Class.forName(s);
                    if (StartupComponent.class.isAssignableFrom(clazz)) {
                        set.add(clazz);
                    }
                }
            }
            for (final Class component : set) {
                this.resolveComponent(component, set2);
            }
        }
        catch (ClassNotFoundException ex) {
            throw new UnsupportedExportModeException(ex);
        }
    }

    /**
     * Creates components depth-first with memoization: set holds the classes being built on the
     * current path, and store holds finished results. A component is instantiated through its
     * no-argument constructor, and its unresolved dependencies are created first. Only then is its
     * own create called with the context. A class already in store returns its stored object
     * without running create again.
     */
    public Object resolveComponent(final Class clazz, final HashSet set) {
        final HashMap store = (HashMap)this.store;
        final boolean tracing = android.os.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(SetFactory.sectionName(clazz.getSimpleName()));
            }
            if (set.contains(clazz)) {
                // Example: A depends on B and B on A. Resolving A adds A, recursing into B adds B,
                // and B's dependency on A finds A in set and throws here. Each enclosing level's
                // catch below then wraps the exception in UnsupportedExportModeException before it
                // reaches the caller.
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }
            if (!store.containsKey(clazz)) {
                set.add(clazz);
                try {
                    final StartupComponent component = (StartupComponent)clazz.getDeclaredConstructor((Class[])new Class[0]).newInstance(new Object[0]);
                    for (final Class next : (List<Class>)component.dependencies()) {
                        if (!store.containsKey(next)) {
                            this.resolveComponent(next, set);
                        }
                    }
                    final Object created = component.create((Context)this.context);
                    // Removing the class from set before caching it lets another branch reach it
                    // later without a false cycle; that branch is then served from store.
                    set.remove(clazz);
                    store.put(clazz, created);
                    return created;
                }
                catch (Throwable t) {
                    throw new UnsupportedExportModeException(t);
                }
            }
            return store.get(clazz);
        }
        finally {
            Trace.endSection();
        }
    }

    /**
     * First step of the update flow. It wipes and recreates cacheDir, downloads into a
     * version-named APK there and reads the archive's signer digests. It then passes those, the
     * installed package's digests and the string returned by the download to
     * UpdateVerifier.verify. On any exception the whole folder is deleted before rethrowing, so a
     * failed or rejected download leaves no file behind. On success the returned file remains
     * until installApk wipes the folder.
     */
    public File downloadUpdate(final DownloadRequest downloadRequest, final ProgressListener progressListener) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException, DownloadException {
        final File parent = (File)this.cacheDir;
        kotlin.io.FilesKt.deleteRecursively(parent);
        // mkdirs returns false when the folder could not be made, which includes the case where
        // the delete above left it in place.
        if (!parent.mkdirs()) {
            throw new DownloadException("storage_unavailable");
        }
        final File file = new File(parent, "norbevik-" + downloadRequest.version + ".apk");
        try {
            final String os = this.downloadApkToFile(downloadRequest, file, progressListener);
            final PackageManager packageManager = ((Context)this.context).getPackageManager();
            // The archive is parsed with flags chosen by API level, as in getInstalledSignature.
            // An archive that readPackageSignature cannot map becomes null and is passed on to
            // verify.
            final PackageSignature signature = readPackageSignature((Build.VERSION.SDK_INT >= 33) ? packageManager.getPackageArchiveInfo(file.getPath(), CursorInfoFactory.packageInfoFlags()) : packageManager.getPackageArchiveInfo(file.getPath(), 134217728));
            final Regex filter = UpdateVerifier.nameFilter;
            UpdateVerifier.verify(downloadRequest, os, this.getInstalledSignature(), signature);
            return file;
        }
        catch (Exception c) {
            kotlin.io.FilesKt.deleteRecursively(parent);
            throw c;
        }
    }

    /**
     * Runs the download synchronously through an ActionTask of kind 2, built with this updater,
     * the request, the target file and the listener, and returns its string result. A
     * DownloadException is rethrown as is. Any other IOException becomes a DownloadException whose
     * code ApiClient.versionCache derives from it, and other failures pass through unchanged.
     */
    private String downloadApkToFile(final DownloadRequest downloadRequest, final File file, final ProgressListener listener) {
        try {
            final ActionTask task = new ActionTask(this, downloadRequest, file, listener, (byte)2);
            try {
                return (String)task.call();
            }
            catch (Exception ex) {
                if (ex instanceof DownloadException) {
                    throw ex;
                }
                if (ex instanceof IOException) {
                    final ConcurrentHashMap entries = ApiClient.versionCache;
                    throw new DownloadException(ApiClient.versionCache((IOException)ex));
                }
                throw ex;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads the running app's own package with flags chosen by API level; a null result from
     * readPackageSignature counts as unsigned and raises installed_unsigned.
     */
    public PackageSignature getInstalledSignature() throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException, DownloadException {
        final Context context = (Context)this.context;
        final PackageManager packageManager = context.getPackageManager();
        final PackageInfo obj = (Build.VERSION.SDK_INT >= 33) ? packageManager.getPackageInfo(context.getPackageName(), CursorInfoFactory.packageInfoFlags()) : packageManager.getPackageInfo(context.getPackageName(), 134217728);
        final PackageSignature readPackageSignature = readPackageSignature(obj);
        if (readPackageSignature == null) {
            throw new DownloadException("installed_unsigned");
        }
        return readPackageSignature;
    }

    /**
     * Second step of the update flow. It streams the file into a new PackageInstaller session for
     * this app's own package and commits it with a broadcast PendingIntent aimed at
     * AppUpdateInstallReceiver. The session id is the request code, so each session gets its own
     * intent. The nested catches close the input, the output and the session on failure before
     * rethrowing. cacheDir, which holds the file downloadUpdate returned, is deleted in the
     * finally on every path.
     */
    public void installApk(final File file) {
        try {
            final File parent = (File)this.cacheDir;
            final Context context = (Context)this.context;
            final PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            packageInstaller.getClass();
            final PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
            sessionParams.setAppPackageName(context.getPackageName());
            // The declared size and the write length both come from file.length(), so the file
            // must not change between here and the copy.
            sessionParams.setSize(file.length());
            sessionParams.setInstallReason(4);
            sessionParams.setRequireUserAction(2);
            final int sessionId = packageInstaller.createSession(sessionParams);
            try {
                try {
                    final PackageInstaller.Session session = packageInstaller.openSession(sessionId);
                    try {
                        final FileInputStream input = new FileInputStream(file);
                        try {
                            final OutputStream openWrite = session.openWrite("base.apk", 0L, file.length());
                            try {
                                openWrite.getClass();
                                Geometry.copyTo(input, openWrite);
                                // fsync forces the written bytes to storage before the stream
                                // closes and the session commits.
                                session.fsync(openWrite);
                            }
                            catch (Throwable t) {
                                CloseHelper.closeSafely(openWrite, t);
                                throw t;
                            }
                            openWrite.close();
                        }
                        catch (Throwable t) {
                            CloseHelper.closeSafely(input, t);
                            throw t;
                        }
                        input.close();
                        final Intent intent = new Intent(context, (Class)AppUpdateInstallReceiver.class).setPackage(context.getPackageName());
                        // commit runs before session.close, and the install outcome arrives later
                        // as a broadcast to the receiver rather than as a return value here.
                        session.commit(PendingIntent.getBroadcast(context, sessionId, intent, 167772160).getIntentSender());
                    }
                    catch (Throwable exception) {
                        CloseHelper.closeSafely(session, exception);
                        throw exception;
                    }
                    session.close();
                }
                catch (Exception exception2) {
                    // Any Exception thrown once the session exists abandons it; an IOException
                    // becomes install_failed, and other exceptions propagate unchanged.
                    packageInstaller.abandonSession(sessionId);
                    throw exception2 instanceof IOException ? new DownloadException("install_failed") : exception2;
                }
            }
            finally {
                kotlin.io.FilesKt.deleteRecursively(parent);
            }
        }
        catch (Throwable t4) {
            throw rethrow(t4);
        }
    }

    /**
     * Kind-6 layout: returns true when any of the three holders' node sets is non-empty, and false
     * only when all three are empty.
     */
    public boolean hasPendingEntries() {
        final NodeSet storeNodes = (NodeSet)((ValueHolder)this.store).value;
        final NodeSet contextNodes = (NodeSet)((ValueHolder)this.context).value;
        return !(storeNodes.isEmpty() && contextNodes.isEmpty() && ((NodeSet)((ValueHolder)this.cacheDir).value).isEmpty());
    }

    /**
     * Files the node by the ordinal of kind. Ordinal 0 adds it to store and context, and ordinal 1
     * to cacheDir and context. Ordinals 2 and 3 add it to context when it has a parent, and
     * otherwise to store for 2 or to cacheDir for 3. Any other ordinal goes to Errors.noBranch.
     */
    public void addToSets(final Cancellable cancellable, final ChangeKind kind) {
        final ValueHolder valueHolder = (ValueHolder)this.store;
        final ValueHolder valueHolder2 = (ValueHolder)this.cacheDir;
        final ValueHolder valueHolder3 = (ValueHolder)this.context;
        switch (kind.ordinal()) {
            case 0: {
                valueHolder.addNode(cancellable);
                valueHolder3.addNode(cancellable);
                return;
            }
            case 1: {
                valueHolder2.addNode(cancellable);
                valueHolder3.addNode(cancellable);
                return;
            }
            case 2: {
                if (cancellable.parent != null) {
                    valueHolder3.addNode(cancellable);
                    return;
                }
                valueHolder.addNode(cancellable);
                return;
            }
            case 3: {
                if (cancellable.parent != null) {
                    valueHolder3.addNode(cancellable);
                    return;
                }
                valueHolder2.addNode(cancellable);
                return;
            }
            default: {
                Errors.noBranch();
            }
        }
    }

    /**
     * Takes the list for key cacheDir out of the map and drops the context item from it. The list
     * is put back only while it still has entries, so the last removal deletes the key instead of
     * leaving an empty list.
     */
    public void removeListener() {
        final KeyValueMap store = (KeyValueMap)this.store;
        final String s = (String)this.cacheDir;
        final List list = (List)store.remove(s);
        if (list != null) {
            list.remove((Computable)this.context);
        }
        if (list != null && !list.isEmpty()) {
            store.set(s, list);
        }
    }

    /**
     * Returns true only for a node that has a parent and appears in the store or cacheDir set; the
     * context set is not consulted.
     */
    public boolean containsEntry(final Cancellable cancellable) {
        final boolean detached = cancellable.parent == null;
        boolean tracked = false;
        if (((NodeSet)((ValueHolder)this.store).value).contains(cancellable) || ((NodeSet)((ValueHolder)this.cacheDir).value).contains(cancellable)) {
            tracked = true;
        }
        return !detached && tracked;
    }

    /**
     * Kind-15 layout: the main thread's value lives directly in context, and every other thread's
     * value lives in the ThreadValueMap held by store. A thread that never called setValue gets
     * null. Reads take no lock and see whichever map the AtomicReference holds at that moment.
     */
    public Object getValue2() {
        final long threadId = ThreadIds.current();
        if (threadId == MainThread.ID) {
            return this.context;
        }
        final ThreadValueMap map = (ThreadValueMap)((AtomicReference)this.store).get();
        final int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    /**
     * Walks a code-point trie rooted at cacheDir's index from position towards end. It reports
     * each completed emoji sequence to callback until it reaches end, makes maxMatches reports, or
     * the callback returns false. start marks where the current candidate began. A candidate is
     * closed when the next code point does not continue it. A one-code-point match counts only
     * when isEmojiStyle holds, and longer ones always count.
     */
    public Object segmentEmoji(final CharSequence charSequence, int position, final int end, final int maxMatches, final boolean replaceAll, final EmojiCallback callback) {
        final EmojiStateMachine machine = new EmojiStateMachine((EmojiNode)((EmojiIndex)this.cacheDir).root);
        // The first code point is read before any bounds check, so position must be below the
        // sequence length.
        int codePoint = Character.codePointAt(charSequence, position);
        int matches = 0;
        boolean proceed = true;
        scan:
        while (true) {
            final int start = position;
            while (position < end && matches < maxMatches && proceed) {
                final EmojiNode next = (EmojiNode)machine.current.children.get(codePoint);
                // 1: no emoji here, 2: keep consuming, 3: an emoji ends before this code point
                int action;
                if (machine.state != 2) {
                    if (next == null) {
                        machine.reset();
                        action = 1;
                    }
                    else {
                        machine.state = 2;
                        machine.current = next;
                        machine.matchCount = 1;
                        action = 2;
                    }
                }
                else if (next != null) {
                    machine.current = next;
                    ++machine.matchCount;
                    action = 2;
                }
                else if (codePoint == 65038) {
                    machine.reset();
                    action = 1;
                }
                else if (codePoint != 65039) {
                    final EmojiNode current = machine.current;
                    if (current.data != null) {
                        // A one-code-point candidate is accepted only when the machine reports
                        // emoji style; otherwise it is treated as no match.
                        if (machine.matchCount == 1) {
                            if (!machine.isEmojiStyle()) {
                                machine.reset();
                                action = 1;
                            }
                            else {
                                machine.flushNode = machine.current;
                                machine.reset();
                                action = 3;
                            }
                        }
                        else {
                            machine.flushNode = current;
                            machine.reset();
                            action = 3;
                        }
                    }
                    else {
                        machine.reset();
                        action = 1;
                    }
                }
                else {
                    action = 2;
                }
                machine.lastCodepoint = codePoint;
                if (action == 1) {
                    // A failed candidate restarts one code point after start, not at position, so
                    // a failed three-code-point prefix is rescanned from its second code point.
                    position = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                    if (position < end) {
                        codePoint = Character.codePointAt(charSequence, position);
                    }
                    continue scan;
                }
                if (action == 2) {
                    position = Character.charCount(codePoint) + position;
                    if (position < end) {
                        codePoint = Character.codePointAt(charSequence, position);
                    }
                    continue;
                }
                // The emoji spans start to position and excludes the code point that closed it.
                // Continuing scan makes position the next start, so that code point is examined
                // again from the trie root. Unless replaceAll is set, a sequence the font already
                // draws is skipped without counting.
                if (!replaceAll && this.hasGlyphFor(charSequence, start, position, machine.flushNode.data)) {
                    continue scan;
                }
                // The callback's return decides whether scanning goes on, and each report counts
                // toward maxMatches whatever it returns.
                proceed = callback.handle(charSequence, start, position, machine.flushNode.data);
                ++matches;
                continue scan;
            }
            // When the text runs out mid-sequence, the open candidate is reported under the same
            // acceptance, limit and glyph rules as a match closed inside the loop.
            if (machine.state == 2 && machine.current.data != null && (machine.matchCount > 1 || machine.isEmojiStyle()) && matches < maxMatches && proceed && (replaceAll || !this.hasGlyphFor(charSequence, start, position, machine.current.data))) {
                callback.handle(charSequence, start, position, machine.current.data);
            }
            return callback.result();
        }
    }

    /**
     * Main-thread writes go straight to context without locking. Other threads lock cacheDir, then
     * overwrite their slot in place when the map already has their id, or store the map returned
     * by with(threadId, o) otherwise. The lock serialises these updates among non-main threads.
     */
    public void setValue(final Object o) {
        final long threadId = ThreadIds.current();
        if (threadId == MainThread.ID) {
            this.context = o;
            return;
        }
        synchronized (this.cacheDir) {
            final ThreadValueMap map = (ThreadValueMap)((AtomicReference)this.store).get();
            final int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = o;
            }
            else {
                ((AtomicReference)this.store).set(map.with(threadId, o));
            }
        }
    }

    /**
     * Leaves all slots null; getInstance fills them right after construction.
     */
    public SignatureUpdater() {
    }

    /**
     * Builds the range from the current match's start and end; Matcher throws
     * IllegalStateException when no match has been made.
     */
    public IndexRange getMatchRange() {
        final Matcher matcher = (Matcher)this.store;
        return ApiClient.rangeUntil(matcher.start(), matcher.end());
    }

    /**
     * Rebuilds the snapshot only when none exists or when LocaleList.getDefault returns a
     * different object from the one cached in store, compared by reference. Otherwise the cached
     * snapshot is returned. Both slots are updated together under the WorkProcessor lock set by
     * the kind constructor.
     */
    public LocaleSnapshot getCachedLocales() {
        final LocaleList locales = LocaleList.getDefault();
        LocaleSnapshot cacheDir;
        synchronized ((WorkProcessor)this.context) {
            if ((cacheDir = (LocaleSnapshot)this.cacheDir) == null || locales != this.store) {
                final int size = locales.size();
                final ArrayList<LocaleEntry> list = new ArrayList<LocaleEntry>(size);
                for (int i = 0; i < size; ++i) {
                    list.add(new LocaleEntry(locales.get(i)));
                }
                final LocaleSnapshot snapshot = new LocaleSnapshot(list);
                this.store = locales;
                this.cacheDir = snapshot;
                return snapshot;
            }
        }
        return cacheDir;
    }

    public long getDuration() {
        return ((SpecHolder)this.context).spec.duration;
    }

    /**
     * Caches the font check in entry.flags, where low bits 0 mean unchecked. Only in that case is
     * the text from start to end copied into a per-thread StringBuilder and tested with the
     * checker's paint. Example: flags 4 is unchecked, a present glyph makes it 6 and returns true,
     * and later calls read the bits without testing again.
     */
    public boolean hasGlyphFor(final CharSequence charSequence, int start, final int end, final GlyphEntry entry) {
        if ((entry.flags & 0x3) == 0x0) {
            final GlyphChecker checker = (GlyphChecker)this.context;
            final MediaBase metadata = entry.metadata();
            final int offset = metadata.offsetOf(8);
            if (offset != 0) {
                ((ByteBuffer)metadata.buffer).getShort(offset + metadata.position);
            }
            checker.getClass();
            final ThreadLocal builders = GlyphChecker.builders;
            // Each thread creates its builder once and clears it before every use, so threads
            // never share one.
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            final StringBuilder sb = (StringBuilder)builders.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                ++start;
            }
            final boolean hasGlyph = checker.paint.hasGlyph(sb.toString());
            // Cache the result in the low two bits: 2 = glyph present, 1 = missing.
            final int keptFlags = entry.flags & 0x4;
            entry.flags = (keptFlags | (hasGlyph ? 2 : 1));
        }
        return (entry.flags & 0x3) == 0x2;
    }

    /**
     * Walks the cacheDir chain and returns true as soon as any link's flow value is no longer the
     * same object as its context. It returns false only if every link matches and the chain ends
     * in null.
     */
    public boolean isTerminal() {
        return ((SourceFlow)this.store).getValue() != this.context || (this.cacheDir != null && ((SignatureUpdater)this.cacheDir).isTerminal());
    }

    /**
     * Runs the previous DispatchRunnable inline, if there is one, before replacing it with a
     * runnable for the new event and posting that to the front of the Handler's queue.
     */
    public void scheduleAtFront(final LifecycleEvent lifecycleEvent) {
        final DispatchRunnable context = (DispatchRunnable)this.context;
        if (context != null) {
            context.run();
        }
        this.context = new DispatchRunnable((LifecycleTarget)this.store, lifecycleEvent);
        ((Handler)this.cacheDir).postAtFrontOfQueue((Runnable)this.context);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
