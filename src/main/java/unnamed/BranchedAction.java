/*
 * Runs one of many unrelated actions behind a single Function0Ref. The kind byte picks the case in
 * a(), and that case casts the untyped fields first, second and third to the types it needs. The
 * fixed-kind constructors store their arguments in the fields that their case reads. The general
 * constructor takes the kind explicitly, which is how case 10 builds a kind-9 instance and hands
 * it to ApiClient.execute, so one library download passes through two kinds. Whatever a case
 * throws leaves a() through sneakyThrow with its original type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kinds 0 through 27 each have their own case. Any other kind value falls to the default branch,
 * which sets a filter on a ListViewModel.
 */
public final class BranchedAction implements Function0Ref {

    /**
     * Set once by a constructor and never changed, so an instance always runs the same case.
     */
    public final byte kind;
    /**
     * The runtime types of these three fields depend on kind. A value of the wrong type only shows
     * up as a ClassCastException when a() casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 17: parameters arrive in the order second, third, first, and each is stored in the
     * field of the same name that case 17 reads.
     */
    public BranchedAction(NumberSupplier second, Function0Ref third, Function1Ref first) {
        this.kind = 17;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Kind 20: parameters arrive in the order second, first, third, matching the fields that case
     * 20 reads.
     */
    public BranchedAction(Function0Ref second, Function1Ref first, ListEntry third) {
        this.kind = 20;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 8: the fourth argument is not stored. Case 8 uses only the composer, the change list
     * and the state.
     */
    public BranchedAction(ComposerImpl first, cm second, v72 third, wc1 unused) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form: the trailing byte becomes kind, so any case can be built this way, including
     * kind 9, which case 10 creates.
     */
    public BranchedAction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 22: the third parameter goes into second and is set to false, while the second
     * parameter goes into third and receives the string.
     */
    public BranchedAction(String first, SettableState third, SettableState second) {
        this.kind = 22;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Most cases return UnitRef.a. Cases 4, 5, 13, 14, 18, 23 and 26 return a computed value, and
     * cases 4 and 5 can also return null.
     */
    @Override
    public final Object a() {
        // Wrapping the whole switch lets checked exceptions from the network, file and JSON cases
        // escape a(), which declares none, through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    Function1Ref first = (Function1Ref) this.first;
                    SyncResult second = (SyncResult) this.second;
                    SettableState third = (SettableState) this.third;

                    // The state is cleared before the callback runs, so the callback already sees
                    // it as null.
                    third.setValue(null);
                    first.h(second.value);
                    return UnitRef.a;
                }
                case 1: {
                    DownloadRequest request = (DownloadRequest) first;
                    UpdateViewModel vm = (UpdateViewModel) second;
                    Context context = (HostContext) third;
                    MutableStateFlowRef state = vm.updateState;
                    SignatureUpdater updater = vm.updateSource;
                    Idle idleStatus = Idle.INSTANCE;

                    // A non-null request leads to a download. A null request with an updater
                    // starts the install coroutine instead.
                    if (request != null) {
                        // When there is no updater, or the package manager reports that this app
                        // may not request package installs, the user is sent to the
                        // unknown-sources settings screen for this app's own package, and nothing
                        // is downloaded.
                        if (updater == null
                                || !((Context) updater.context).getPackageManager().canRequestPackageInstalls()) {
                            Uri packageUri = Uri.parse("package:" + context.getPackageName());
                            packageUri.getClass();

                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri);
                            context.startActivity(intent);
                        } else if (updater != null) {
                            UpdateState status = (UpdateState) state.getValue();
                            // The download starts only when the status is none of Idle,
                            // Downloading or Installing.
                            if (!CommonHelpers.areEqual(status, idleStatus) && !(status instanceof Downloading) && !(status instanceof Installing)) {
                                // The state moves to Downloading at 0.0 progress before the
                                // launch, so a call arriving right after this one already fails
                                // the guard above.
                                state.j(null, new Downloading(request, 0.0f));
                                kotlinx.coroutines.CoroutineScope scope = ViewModelScope.of(vm);
                                DelegatingDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
                                // The download coroutine runs in the view model's scope on the IO
                                // dispatcher. The dispatcher local above is read but not passed.
                                LaunchHelper.launch(
                                        scope,
                                        kotlinx.coroutines.Dispatchers.getIO(),
                                        null,
                                        new DownloadCoroutine(updater, request, vm, null, (byte) 0),
                                        2
                                );
                            }
                        }
                    } else if (updater != null) {
                        UpdateState status = (UpdateState) state.getValue();
                        if (!CommonHelpers.areEqual(status, idleStatus) && !(status instanceof Downloading) && !(status instanceof Installing)) {
                            // Setting Idle before launching the install coroutine means the same
                            // guard rejects further calls for as long as the state stays Idle.
                            state.j(null, idleStatus);
                            kotlinx.coroutines.CoroutineScope scope = ViewModelScope.of(vm);
                            DelegatingDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
                            LaunchHelper.launch(
                                    scope,
                                    kotlinx.coroutines.Dispatchers.getIO(),
                                    null,
                                    new InstallCoroutine(vm, updater, null, (byte) 0),
                                    2
                            );
                        }
                    }

                    return UnitRef.a;
                }
                case 2: {
                    Releasable first = (Releasable) this.first;
                    TaskQueue second = (TaskQueue) this.second;
                    CounterSlot third = (CounterSlot) this.third;

                    // The resource is released before the counter is touched.
                    first.release();

                    AtomicInteger queue = (PackedCounter) second.counter;
                    int slotIndex = third.index;

                    // Decrements the counter only while the slot bits still match.
                    while (true) {
                        int current = queue.get();
                        // Bits 27 to 30 of the packed int hold a 4-bit slot number. For example,
                        // with slotIndex 3 and current equal to (3 << 27) + 5, next is (3 << 27) +
                        // 4. If the stored slot is 4, the value is left as it is.
                        int encoded = current >>> 27 & 15;
                        int next = encoded == slotIndex ? current - 1 : current;
                        // If another thread changed the value between get and compareAndSet, the
                        // loop reads it again. When the slot differs, the loop still ends after
                        // one successful swap that changes nothing.
                        if (queue.compareAndSet(current, next)) {
                            return UnitRef.a;
                        }
                    }
                }
                case 3: {
                    ReadyCheck check = (ReadyCheck) this.first;
                    CoroutineScopeRef scope = (CoroutineScopeRef) this.second;
                    SettableState isAnimating = (SettableState) this.third;

                    // Nothing happens until the check reports ready. Only then is the cleanup
                    // launched in the given scope.
                    if (check.isReady()) {
                        LaunchHelper.launch(
                                scope,
                                null,
                                null,
                                new CleanupBlock(check, null, (byte) 1),
                                3
                        );
                        // The animating flag is cleared right after launching, without waiting for
                        // the cleanup to finish.
                        isAnimating.setValue(Boolean.FALSE);
                    }

                    return UnitRef.a;
                }
                case 4: {
                    BringIntoViewResponderNode node = (BringIntoViewResponderNode) this.first;
                    // When localRect gives null, a() returns null without consulting the
                    // responder.
                    LayoutRect bounds = BringIntoViewResponderNode.localRect(node, (NodeCoordinator) this.second, (a2) this.third);
                    if (bounds == null) {
                        return null;
                    }
                    ContentInViewNode responder = node.responder;
                    // A viewportSize of -1 counts as not yet placed; this only reports and still goes on.
                    if (PackedValues.same(responder.viewportSize, -1L)) {
                        IllegalStateRaiser.raise("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flips the sign of both packed offset components.
                    return bounds.j(responder.V0(bounds, responder.S0(), 0L) ^ 0x8000000080000000L);
                }
                case 5: {
                    ApiClient apiClient = (ApiClient) this.first;
                    ProviderSource source = (ProviderSource) this.second;
                    CatalogState filters = (CatalogState) this.third;

                    MediaType kind = filters.kind;
                    // The search text is taken from trim of the query before it is encoded.
                    String query = kotlin.text.StringsKt.trim(filters.query).toString();
                    apiClient.getClass();
                    source.getClass();
                    query.getClass();

                    // URLEncoder uses form encoding, so a space becomes a plus sign. For example,
                    // the query red fox is sent as red+fox.
                    String encodedQuery = URLEncoder.encode(query, StandardCharsets.UTF_8.name());
                    // Source ordinal 0 adds a kind parameter: movie for MediaType.MOVIE and tv for
                    // every other kind. Ordinal 1 sends only the query.
                    switch (source.ordinal()) {
                        case 0:
                            String kindParam = kind == MediaType.MOVIE ? "movie" : "tv";
                            return (List) ApiClient.parseResponse(
                                    new ApiCallTask(
                                            apiClient,
                                            "/catalog/tmdb/search?q=" + encodedQuery + "&kind=" + kindParam,
                                            (byte) 0
                                    )
                            );
                        case 1:
                            return (List) ApiClient.parseResponse(
                                    new ApiCallTask(
                                            apiClient,
                                            "/catalog/mal/search?q=" + encodedQuery,
                                            (byte) 0
                                    )
                            );
                        default:
                            // Any other source returns null after ThrowingGuard.throwNoWhenBranch().
                            ThrowingGuard.throwNoWhenBranch();
                            return null;
                    }
                }
                case 6: {
                    Function3Ref first = (Function3Ref) this.first;
                    LibraryConflict second = (LibraryConflict) this.second;
                    Object third = this.third;

                    // throwOnFailure rethrows when third holds a failed Result, so the callback
                    // runs only on success. A null success value is passed on as JSONObject.NULL.
                    kotlin.ResultKt.throwOnFailure(third);
                    first.d(second, Boolean.TRUE, third != null ? third : JSONObject.NULL);
                    return UnitRef.a;
                }
                case 7: {
                    ContentInViewNode node = (ContentInViewNode) this.first;
                    ResultRef result = (ResultRef) this.second;
                    bj scope = (bj) this.third;

                    BringIntoViewRequests requests = node.bringIntoViewRequests;
                    // Pending requests are taken from the end of the vector. A request whose
                    // current bounds are null, or for which T0 returns true, is removed and its
                    // continuation resumed. The first request that fails the check stops the loop
                    // and stays queued.
                    while (true) {
                        ElementVector vector = requests.requests;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        LayoutRect bounds = (LayoutRect) ((BringIntoViewRequest) vector.content[size]).currentBounds.a();
                        boolean placed;
                        if (bounds == null) {
                            placed = true;
                        } else {
                            placed = ContentInViewNode.T0(node, bounds, 0L, 0L, 3);
                        }
                        if (!placed) {
                            break;
                        }
                        ElementVector current = requests.requests;
                        ((BringIntoViewRequest) current.removeAt(current.size - 1)).continuation.resume(UnitRef.a);
                    }

                    // The trackingFocusedChild flag is cleared only once focusedChildBounds are in view.
                    if (node.trackingFocusedChild) {
                        LayoutRect bounds = (LayoutRect) node.focusedChildBounds.a();
                        if (bounds != null && ContentInViewNode.T0(node, bounds, 0L, 0L, 3)) {
                            node.trackingFocusedChild = false;
                        }
                    }

                    // R0's result is written into the shared ResultRef, where the caller reads it
                    // after this block returns.
                    result.element = node.R0(scope, 0L);

                    return UnitRef.a;
                }
                case 8: {
                    ComposerImpl composer = (ComposerImpl) this.first;
                    cm context = (cm) this.second;
                    v72 state = (v72) this.third;

                    // Runs with the given context and state, restoring the previous values afterwards.
                    ComposerChangeListWriter holder = composer.M;
                    cm previousContext = holder.changeList;
                    try {
                        holder.changeList = context;
                        // The node-count overrides and provider updates are nulled while C runs.
                        // The nested finally blocks put back each saved value, innermost first,
                        // even when C throws.
                        v72 previousState = composer.G;
                        int[] previousKeys = composer.nodeCountOverrides;
                        ProviderUpdateMap previousSlots = composer.providerUpdates;
                        composer.nodeCountOverrides = null;
                        composer.providerUpdates = null;
                        try {
                            composer.G = state;
                            boolean previousFlag = holder.implicitRootStart;
                            try {
                                holder.implicitRootStart = false;
                                composer.C(null, null);
                            } finally {
                                holder.implicitRootStart = previousFlag;
                            }
                        } finally {
                            composer.G = previousState;
                            composer.nodeCountOverrides = previousKeys;
                            composer.providerUpdates = previousSlots;
                        }
                    } finally {
                        holder.changeList = previousContext;
                    }

                    return UnitRef.a;
                }
                case 9: {
                    ApiClient apiClient = (ApiClient) this.first;
                    ProgressReporter progressReporter = (ProgressReporter) this.second;
                    File tmp = (File) this.third;
                    long contentLength;
                    long lastProgressUpdate;
                    InputStream input;

                    try {
                        // Downloads the library database into tmp. A 1 GiB cap is applied both to
                        // the declared Content-Length and to the bytes actually read.
                        HttpURLConnection connection = apiClient.openConnection2("GET", "/account/library.sqlite?mode=sync-ready", null, true, null, true);
                        connection.setRequestProperty("Accept", "application/vnd.sqlite3");
                        int statusCode = connection.getResponseCode();
                        // Any status outside 200 to 299 becomes an API error built from the
                        // response body.
                        if (200 > statusCode || statusCode >= 300) {
                            throw ApiClient.parseError(statusCode, ApiClient.readBody(connection, 1048576), true);
                        }

                        // A missing header yields -1, which is treated as an unknown length:
                        // progress reports pass null as the total, and the final size comparison
                        // is skipped.
                        contentLength = connection.getHeaderFieldLong("Content-Length", -1L);
                        // 1024 * 1024 * 1024 bytes is 1 GiB. A larger declared length fails before
                        // any body byte is read.
                        if (contentLength > 1024L * 1024L * 1024L) {
                            throw new AccountLinkedException("library_too_large");
                        }

                        progressReporter.report(0L, contentLength > 0L ? contentLength : null);
                        File parent = tmp.getParentFile();
                        // A missing parent directory is created. If that fails, the download stops
                        // before opening the body stream.
                        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                            throw new AccountLinkedException("download_failed");
                        }

                        lastProgressUpdate = System.nanoTime();
                        input = connection.getInputStream();
                    } catch (Exception downloadException) {
                        // A failure at any point before reading the body removes tmp and rethrows
                        // the same exception.
                        tmp.delete();
                        throw downloadException;
                    }

                    long totalRead = 0L;
                    try {
                        FileOutputStream output = new FileOutputStream(tmp);
                        try {
                            byte[] buffer = new byte[8192];
                            long lastReportedBytes = 0L;

                            while (true) {
                                int bytesRead = input.read(buffer);
                                if (bytesRead < 0) {
                                    break;
                                }

                                totalRead += bytesRead;
                                if (totalRead > 1024L * 1024L * 1024L) {
                                    throw new AccountLinkedException("library_too_large");
                                }

                                output.write(buffer, 0, bytesRead);
                                long now = System.nanoTime();
                                // Progress is reported after every 256 KiB or every 100 ms,
                                // whichever comes first. For example, on a fast link where each
                                // read fills the 8 KiB buffer, a report goes out every 32 reads.
                                if (totalRead - lastReportedBytes >= 256L * 1024L || now - lastProgressUpdate >= 100L * 1_000_000L) {
                                    progressReporter.report(totalRead, contentLength > 0L ? contentLength : null);
                                    lastProgressUpdate = now;
                                    lastReportedBytes = totalRead;
                                }
                            }

                            // Syncing forces the written bytes to storage before the stream is
                            // closed and the download is accepted.
                            output.getFD().sync();
                        } catch (Throwable outputException) {
                            kotlin.io.CloseableKt.closeFinally(output, outputException);
                            throw outputException;
                        }

                        output.close();
                    } catch (Throwable streamException) {
                        // The input stream is closed with the original error attached. When that
                        // error is an Exception, tmp is also deleted before it propagates.
                        try {
                            kotlin.io.CloseableKt.closeFinally(input, streamException);
                            throw streamException;
                        } catch (Exception failure) {
                            tmp.delete();
                            throw failure;
                        }
                    }

                    try {
                        input.close();
                        // An empty body, or one whose size differs from a declared Content-Length,
                        // counts as incomplete. For example, 500 bytes read against a header of
                        // 1000 fails, while 500 bytes with no header passes.
                        if (totalRead == 0L || (contentLength >= 0L && totalRead != contentLength)) {
                            throw new AccountLinkedException("incomplete_download");
                        }

                        // The last report always carries the final byte count, even when the
                        // throttle above skipped the final chunks.
                        progressReporter.report(totalRead, contentLength > 0L ? contentLength : null);
                        return UnitRef.a;
                    } catch (Exception closeException) {
                        tmp.delete();
                        throw closeException;
                    }
                }
                case 10: {
                    HostedSession session = (HostedSession) this.first;
                    File tmp = (File) this.second;
                    HostedSyncManager manager = (HostedSyncManager) this.third;

                    // A fresh client is built from the session's base URL and cookie. Progress
                    // from kind 9 is routed to the sync manager through ProgressReporter kind 19.
                    ApiClient apiClient = new ApiClient(session.baseUrl, session.sessionCookie);
                    ProgressReporter reporter = new ProgressReporter(manager, (byte) 19);
                    apiClient.execute(new BranchedAction(apiClient, reporter, tmp, (byte) 9));
                    return UnitRef.a;
                }
                case 11: {
                    HostedSyncManager first = (HostedSyncManager) this.first;
                    String second = (String) this.second;
                    String third = (String) this.third;
                    // Throws profile_changed unless all of these hold: the active profile still
                    // equals second, connectivity is on, and the stored preference for that
                    // profile equals third. A null third always throws.
                    if (!CommonHelpers.areEqual(first.profileId.invoke(), second) || !((Boolean) first.connectivity.invoke()).booleanValue() || third == null || !CommonHelpers.areEqual(first.prefs.get(second), third)) {
                        throw new AccountLinkedException("profile_changed");
                    }

                    return UnitRef.a;
                }
                case 12: {
                    ApiClient first = (ApiClient) this.first;
                    String second = (String) this.second;
                    String third = (String) this.third;
                    // The current and new passwords go out together in one JSON body to the
                    // password endpoint.
                    JSONObject body = new JSONObject()
                            .put("current_password", second)
                            .put("new_password", third);
                    first.getClass();
                    ApiClient.sendRequest(first, "POST", "/account/password", body, null, 56);
                    return UnitRef.a;
                }
                case 13: {
                    HostedSession first = (HostedSession) this.first;
                    EnrollmentPlan second = (EnrollmentPlan) this.second;
                    JSONArray third = (JSONArray) this.third;
                    // A new client built from the session commits the plan's id together with the
                    // given array and returns the server's answer.
                    return (new ApiClient(first.baseUrl, first.sessionCookie))
                            .commitEnrollment(second.id, third);
                }
                case 14: {
                    StateHolder first = (StateHolder) this.first;
                    SyncRunner second = (SyncRunner) this.second;
                    LibraryPayload third = (LibraryPayload) this.third;

                    ProfileData data = (ProfileData) first.getValue();
                    ProfileValue profile = (ProfileValue) second.state.flow.getValue();
                    // Both the runner's profile and the holder's data are read at call time, so
                    // the result pairs their latest values.
                    ValuePair pair = new ValuePair(profile, data);

                    return new CombinedResult(second, data, third, pair);
                }
                case 15: {
                    MediaActions first = (MediaActions) this.first;
                    MediaType second = (MediaType) this.second;
                    SettableState expanded = (SettableState) this.third;

                    // The menu is collapsed before the create action runs with the chosen media
                    // type and a null second argument.
                    expanded.setValue(Boolean.FALSE);
                    first.create.invoke(second, null);

                    return UnitRef.a;
                }
                case 16: {
                    Function1Ref first = (Function1Ref) this.first;
                    ShowSortOrder second = (ShowSortOrder) this.second;
                    SettableState expanded = (SettableState) this.third;

                    // Collapses first, then hands the chosen sort order to the callback.
                    expanded.setValue(Boolean.FALSE);
                    first.h(second);

                    return UnitRef.a;
                }
                case 17: {
                    Function1Ref first = (Function1Ref) this.first;
                    NumberSupplier second = (NumberSupplier) this.second;
                    Function0Ref third = (Function0Ref) this.third;

                    // Milliseconds since the epoch become a UTC calendar date in ISO form. For
                    // example, 86400000 gives 1970-01-02. A null value skips the date callback,
                    // but third runs in either case.
                    Number current = second.value();
                    if (current != null) {
                        String date = Instant.ofEpochMilli(current.longValue())
                                .atZone(ZoneOffset.UTC)
                                .toLocalDate()
                                .toString();
                        date.getClass();

                        first.h(date);
                    }

                    third.a();
                    return UnitRef.a;
                }
                case 18: {
                    Function1 handler = (Function1) this.first;
                    JSONObject query = (JSONObject) this.second;
                    Function1 transform = (Function1) this.third;

                    try {
                        // The request is wrapped as an object holding version 1 and the query. Its
                        // string form goes to handler, which returns the response text.
                        String request = new JSONObject()
                                .put("version", 1)
                                .put("query", query)
                                .toString();
                        request.getClass();
                        String response = (String) handler.invoke(request);
                        JSONObject responseObject = new JSONObject(response);
                        // A response version other than 1 raises UPGRADE_REQUIRED. A missing
                        // version field makes getInt throw JSONException, which becomes
                        // READ_FAILED below.
                        if (responseObject.getInt("version") != 1) {
                            throw new LibraryException(ErrorCode.UPGRADE_REQUIRED);
                        }

                        // With no error object, data must be present and is passed to transform,
                        // whose result is returned. With an error object, its code string is
                        // mapped through MediaKindResolver.resolve and thrown.
                        JSONObject error = responseObject.optJSONObject("error");
                        if (error == null) {
                            JSONObject data = responseObject.getJSONObject("data");
                            data.getClass();
                            return transform.invoke(data);
                        }

                        String code = error.getString("code");
                        code.getClass();
                        throw new LibraryException(MediaKindResolver.resolve(code));
                    } catch (LibraryException libraryException) {
                        throw libraryException;
                    } catch (JSONException jsonException) {
                        // Malformed or incomplete JSON, including an unparsable response, is
                        // reported as READ_FAILED. Exceptions of other types propagate unchanged.
                        throw new LibraryException(ErrorCode.READ_FAILED);
                    }
                }
                case 19: {
                    Function2Ref block = (Function2Ref) this.first;
                    kotlin.jvm.internal.Ref.ObjectRef owner = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                    NodeMapKey key = (NodeMapKey) this.third;

                    c71 state = (c71) owner.element;
                    // The map is created on first use and stored on the state, so later calls
                    // share it.
                    KeyValueMap cache = state.p;
                    if (cache == null) {
                        long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
                        cache = new KeyValueMap();
                        state.p = cache;
                    }

                    Object cached = cache.get(key);
                    // A key that is missing gets a new entry built from the state, and that entry
                    // is cached. Repeat calls with the same key therefore reuse one object, whose
                    // field d is reset to false before block receives it with the key.
                    if (cached == null) {
                        cached = new a71(state);
                        cache.set(key, cached);
                    }

                    a71 item = (a71) cached;
                    item.d = false;

                    block.g(item, key);
                    return UnitRef.a;
                }
                case 20: {
                    Function0Ref second = (Function0Ref) this.second;
                    Function1Ref first = (Function1Ref) this.first;
                    ListEntry third = (ListEntry) this.third;

                    // second runs before first receives the entry's id.
                    second.a();
                    first.h(third.id);

                    return UnitRef.a;
                }
                case 21: {
                    Function1Ref first = (Function1Ref) this.first;
                    EpisodeUiState uiState = (EpisodeUiState) this.second;
                    EpisodeFlags flags = (EpisodeFlags) this.third;

                    // Hands first a copy of uiState whose flags are replaced by a copy with the
                    // fourth flag argument set to true.
                    first.h(
                            EpisodeUiState.copy(uiState, null, null, null, null, null, EpisodeFlags.copy(flags, null, null, null, true, 511), null, 895)
                    );

                    return UnitRef.a;
                }
                case 22: {
                    String first = (String) this.first;
                    SettableState shown = (SettableState) this.second;
                    SettableState search = (SettableState) this.third;

                    // The search state receives the string before the shown flag is cleared.
                    search.setValue(first);
                    shown.setValue(Boolean.FALSE);

                    return UnitRef.a;
                }
                case 23: {
                    AnchoredSheetState first = (AnchoredSheetState) this.first;
                    CoroutineScopeRef scope = (CoroutineScopeRef) this.second;
                    AnchoredSheetState scaffoldState = (AnchoredSheetState) this.third;

                    // A SheetStateTask on scaffoldState is launched only when the Expanded check
                    // returns true. The case returns true either way.
                    boolean expanded = ((Boolean) first.d.d.h(BottomSheetValue.Expanded)).booleanValue();
                    if (expanded) {
                        LaunchHelper.launch(
                                scope,
                                null,
                                null,
                                new SheetStateTask(scaffoldState, null, (byte) 6),
                                3
                        );
                    }

                    return Boolean.TRUE;
                }
                case 24: {
                    Function1Ref first = (Function1Ref) this.first;
                    ItemUpdate second = (ItemUpdate) this.second;
                    SettableState show = (SettableState) this.third;

                    // The show flag is cleared before the callback receives the item's value.
                    show.setValue(Boolean.FALSE);
                    first.h(second.value);

                    return UnitRef.a;
                }
                case 25: {
                    Function1Ref block = (Function1Ref) this.first;
                    NodeCoordinator coordinator = (NodeCoordinator) this.second;
                    BooleanRef changed = (BooleanRef) this.third;

                    // The shared layer scope NodeCoordinator.Z is filled in by block and then
                    // compared with the shape, clip and outline bounds cached on the coordinator.
                    GraphicsLayerScope scope = NodeCoordinator.Z;
                    block.h(scope);
                    boolean sameShape = CommonHelpers.areEqual(coordinator.M, scope.shape);
                    boolean clipChanged = coordinator.P != scope.clip;
                    sr outline = scope.shape.a(scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    boolean sameBounds = CommonHelpers.areEqual(coordinator.O, outline != null ? outline.u() : null);
                    // The caller's flag reflects only a change in the outline bounds, not a change
                    // of shape or clip.
                    changed.element = !sameBounds;
                    if (!sameShape || clipChanged || !sameBounds) {
                        coordinator.M = scope.shape;
                        coordinator.P = scope.clip;
                        sr currentOutline = scope.outline;
                        LayoutRect empty = LayoutRect.ZERO;
                        LayoutRect bounds;
                        // No outline, or an outline with no bounds, stores LayoutRect.ZERO.
                        if (currentOutline == null || (bounds = currentOutline.u()) == null) {
                            bounds = empty;
                        }
                        coordinator.O = bounds;
                        sr latestOutline = scope.outline;
                        if (latestOutline != null) {
                            LayoutRect latestBounds = latestOutline.u();
                            if (latestBounds != null) {
                                // N gets the roundOut of the outline bounds, or ZERO when there is
                                // no outline or it has no bounds, mirroring how O was set.
                                MutableRect rounded = RuntimeShortcuts.roundOut(latestBounds);
                                float left = rounded.left;
                                float top = rounded.top;
                                float right = rounded.right;
                                float bottom = rounded.bottom;
                                empty = new LayoutRect(left, top, right, bottom);
                            }
                        }
                        coordinator.N = empty;
                        // Q is set to true at the end of every run, so this call is skipped on the
                        // first run. After that it fires when the clip changed, or when clipping
                        // stays on with a new shape.
                        if (coordinator.Q && (clipChanged || coordinator.P && !sameShape)) {
                            coordinator.x.G();
                        }
                    }

                    coordinator.Q = true;

                    return UnitRef.a;
                }
                case 26: {
                    PageKey key = (PageKey) this.first;
                    MeasureCache cache = (MeasureCache) this.second;
                    PageSource loader = (PageSource) this.third;
                    // When a key is given, the cache is moved by that key's position relative to
                    // its current offset before the items are read.
                    if (key != null) {
                        cache.move(cache.positionOf(key) - cache.offset);
                    }

                    List items = cm.m(cache, null, cache.offset, null);

                    PageItem firstItem = (PageItem) kotlin.collections.CollectionsKt.firstOrNull(items);
                    // The first cached item's beforeToken drives the fetch. An empty cache fetches
                    // with null.
                    Integer beforeToken = firstItem != null ? firstItem.beforeToken : null;
                    List fetched = loader.fetch(beforeToken);

                    // When fetching before a token, the first fetched item is replaced by a new
                    // PageItem built from its afterToken, null and the requested beforeToken. The
                    // cached items are then followed by the fetched ones.
                    if (beforeToken != null && !fetched.isEmpty()) {
                        PageItem marker = (PageItem) kotlin.collections.CollectionsKt.first(fetched);
                        List rest = kotlin.collections.CollectionsKt.drop(fetched, 1);
                        int nextAfterToken = marker.afterToken;

                        PageItem pageItemMarker = new PageItem(
                                nextAfterToken,
                                null,
                                beforeToken
                        );

                        fetched = kotlin.collections.CollectionsKt.plus(java.util.Collections.singletonList(pageItemMarker), rest);
                    }

                    List merged = kotlin.collections.CollectionsKt.plus(items, fetched);
                    boolean hasMore = loader.hasMore();

                    return new PageResult(merged, hasMore);
                }
                case 27: {
                    CacheStore store = (CacheStore) this.first;
                    String key = (String) this.second;
                    DiskPoster entry = (DiskPoster) this.third;

                    File directory = store.directory;
                    File file = store.resolve(key);
                    // The write is dropped without error when the key resolves to no file, the
                    // payload is empty or larger than 8388608 bytes (8 MiB), the tag exceeds 1024
                    // UTF-8 bytes, or the tag contains a CR or LF byte.
                    if (file == null) {
                        return UnitRef.a;
                    }
                    if (entry.bytes.length == 0 || entry.bytes.length > 8388608) {
                        return UnitRef.a;
                    }
                    String etag = entry.etag == null ? "" : entry.etag;
                    byte[] tagBytes = etag.getBytes(kotlin.text.Charsets.UTF_8);
                    tagBytes.getClass();
                    if (tagBytes.length > 1024) {
                        return UnitRef.a;
                    }
                    byte[] payload = tagBytes;
                    int i = 0;
                    while (i < payload.length) {
                        byte b = payload[i];
                        if (b != '\r' && b != '\n') {
                            i++;
                        } else {
                            return UnitRef.a;
                        }
                    }
                    if (directory.isDirectory() || directory.mkdirs()) {
                        // The temp name begins with a dot and includes a random UUID, so each
                        // write gets its own temp file next to the target.
                        String tempName = '.' + file.getName() + '.' + UUID.randomUUID() + ".tmp";
                        File temp = new File(directory, tempName);

                        Closeable closeable;
                        try {
                            // If the opener fails, the temp file is removed and the entry is not
                            // stored.
                            closeable = (Closeable) store.opener.h(temp);
                        } catch (Exception openFailure) {
                            temp.delete();
                            return UnitRef.a;
                        }

                        try {
                            try {
                                FileOutputStream out = (FileOutputStream) closeable;
                                BufferedOutputStream buffer = new BufferedOutputStream(out);
                                DataOutputStream data = new DataOutputStream(buffer);
                                // Header: magic, format version, expiry, tag length, payload length.
                                data.writeInt(1414549331);
                                data.writeInt(1);
                                data.writeLong(entry.expiresAtMillis);
                                data.writeInt(payload.length);
                                data.writeInt(entry.bytes.length);
                                data.write(payload);
                                data.write(entry.bytes);
                                data.flush();
                                // The sync runs after flush, so the buffered header and bytes
                                // reach storage before the rename.
                                out.getFD().sync();
                            } catch (Throwable writeFailure) {
                                kotlin.io.CloseableKt.closeFinally(closeable, writeFailure);
                                throw writeFailure;
                            }
                            kotlin.io.CloseableKt.closeFinally(closeable, null);

                            // Renaming the finished temp file over the target replaces the whole
                            // entry in one step. Where an atomic move is unsupported, a plain
                            // replacing move is used instead.
                            try {
                                Files.move(
                                        temp.toPath(),
                                        file.toPath(),
                                        StandardCopyOption.ATOMIC_MOVE,
                                        StandardCopyOption.REPLACE_EXISTING
                                );
                            } catch (AtomicMoveNotSupportedException atomicMoveFailure) {
                                Files.move(
                                        temp.toPath(),
                                        file.toPath(),
                                        StandardCopyOption.REPLACE_EXISTING
                                );
                            }

                            // The modification time comes from the store's clock. notifyWritten
                            // runs only after the move succeeded.
                            file.setLastModified(((Number) store.clock.a()).longValue());
                            store.notifyWritten();
                            return UnitRef.a;
                        } catch (Exception storeFailure) {
                            // Any Exception after opening, including a failed move, removes the
                            // temp file, and the entry is dropped without error.
                            temp.delete();
                        }
                    }

                    return UnitRef.a;
                }
                // Reached by every kind without a case above, including values outside 0 to 27.
                default: {
                    ListViewModel viewModel = (ListViewModel) this.first;
                    ItemRequest request = (ItemRequest) this.second;
                    MediaType mediaType = (MediaType) this.third;

                    viewModel.setFilter(request.filter, mediaType);
                    return UnitRef.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets a() write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
