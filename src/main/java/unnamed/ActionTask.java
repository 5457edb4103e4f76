/*
 * Bundles up to four untyped arguments with a byte kind and runs one of many unrelated UI and
 * network actions when call or invoke is reached. call switches on kind and casts the four fields
 * to whatever that branch expects. The branches clear form inputs, download a file and return its
 * SHA-256 hex, resolve catalog media info, fetch a poster with ETag revalidation, start a file
 * fetch, reset a float animation, set sheet detents, launch sheet coroutines, toggle a
 * local-network setting and route list-entry clicks. invoke handles the search-text case by
 * updating a list view model's filter.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class ActionTask implements Computable, Action2 {
    /**
     * Untyped slots whose types depend on kind; a slot of the wrong type for its kind fails with
     * ClassCastException only when call runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the branch in call; values 0 to 10 have their own case and any other value falls to
     * the default case.
     */
    public final byte kind;

    /**
     * Note the reordering: the second parameter is stored in fourth, and the two resolvers go to
     * second and third.
     */
    public ActionTask(Object first, Object fourth, ModifierResolver second, ModifierResolver third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /** Kind 17: the structure editor's search text (a Action2 of the typed text). */
    public ActionTask(Object first, Object second, byte kind) {
        // The (Object) casts make this resolve to the all-Object five-argument constructor; third
        // and fourth are left null, and invoke reads only first and second.
        this(first, second, (Object) null, (Object) null, kind);
    }

    @Override
    public final Object invoke(Object text) {
        // Kind 17: the candidates for the typed text, of the picked kind (movies until one is).
        ListViewModel viewModel = (ListViewModel) this.first;
        MediaType kind = ((ListState) this.second).mediaFilter;
        viewModel.setFilter((String) text, kind != null ? kind : MediaType.MOVIE);
        return Unit.INSTANCE;
    }

    public ActionTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object call() {
        // Everything thrown, including checked exceptions from I/O and hashing, is caught and
        // rethrown through sneakyThrow, so call needs no throws clause and callers see the
        // original exception type.
        try {
            Object unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object fourth = this.fourth;
            Object first = this.first;
            // the meaning of the four arguments depends on the kind of action
            switch (this.kind) {
                case 0: {
                    ModifierResolver firstInput = (ModifierResolver) second;
                    ModifierResolver secondInput = (ModifierResolver) third;
                    ModifierResolver thirdInput = (ModifierResolver) fourth;
                    ((SuspendFunction2) first).invoke((String) firstInput.getValue(), (String) secondInput.getValue());
                    firstInput.setValue("");
                    secondInput.setValue("");
                    thirdInput.setValue("");
                    return unit;
                }
                case 1:
                    ((ActionRunner) first).run((Computable) second, (ActionScope) third, (ActionOptions) fourth);
                    return unit;
                case 2: {
                    DownloadRequest request = (DownloadRequest) second;
                    long expectedSize = request.size;
                    URI uri = request.uri;
                    // The request's size is the exact byte count the file must have, and its URI
                    // is opened over HTTPS.
                    HttpsURLConnection connection = SignatureUpdater.openHttpsConnection(uri);
                    try {
                        long contentLength = connection.getContentLengthLong();
                        // A non-negative reported length that differs fails before any bytes are
                        // read; -1 means unknown, and the size is then enforced only by counting.
                        if (contentLength >= 0 && contentLength != expectedSize) {
                            throw new DownloadException("size_mismatch");
                        }
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        InputStream inputStream = connection.getInputStream();
                        long total = 0;
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream((File) third);
                            try {
                                byte[] buffer = new byte[65536];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += read;
                                    // Aborts as soon as the stream exceeds the expected size; e.g.
                                    // expected 1000 with chunks of 600 then 500 fails at total
                                    // 1100 without writing the second chunk.
                                    if (total > expectedSize) {
                                        throw new DownloadException("size_mismatch");
                                    }
                                    // The digest and the file see exactly the same bytes, and
                                    // progress reports the running total after each chunk.
                                    messageDigest.update(buffer, 0, read);
                                    fileOutputStream.write(buffer, 0, read);
                                    ((ProgressListener) fourth).onProgress(total);
                                }
                                // Forces the written data to storage before closing, so the file
                                // is complete on disk once this returns.
                                fileOutputStream.getFD().sync();
                            } catch (Throwable th) {
                                // On any failure the stream is passed to closeWithCause along with
                                // that failure, then the original throwable is rethrown.
                                CloseHelper.closeWithCause(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            CloseHelper.closeWithCause(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        // Catches short streams: with no Content-Length, a 900-byte body against
                        // an expected 1000 passes the loop but fails here.
                        if (total != expectedSize) {
                            throw new DownloadException("size_mismatch");
                        }
                        // hex-encode the SHA-256 digest of the downloaded file
                        byte[] digestBytes = messageDigest.digest();
                        // getClass() serves as a null check; it throws NullPointerException on
                        // null.
                        digestBytes.getClass();
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "");
                        int digestLength = digestBytes.length;
                        int count = 0;
                        for (int index = 0; index < digestLength; index++) {
                            byte b = digestBytes[index];
                            count++;
                            if (count > 1) {
                                sb.append((CharSequence) "");
                            }
                            // Each byte becomes two lowercase hex digits, e.g. byte -1 gives "ff"
                            // and 10 gives "0a"; the empty appends add nothing, so the 32-byte
                            // SHA-256 digest yields a 64-character string.
                            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        sb.append((CharSequence) "");
                        return sb.toString();
                    } finally {
                        // Runs on every exit, including the size-mismatch throws.
                        connection.disconnect();
                    }
                }
                case 3: {
                    CatalogState catalogState = (CatalogState) first;
                    ProviderSource providerSource = (ProviderSource) second;
                    MediaEntry mediaEntry = (MediaEntry) third;
                    ApiClient apiClient = (ApiClient) fourth;
                    // Four routes: a MOVIE from MAL is built locally with no request, a MOVIE from
                    // another source uses loader kind 2, a non-movie from MAL uses kind 0, and
                    // everything else kind 1.
                    if (catalogState.kind == MediaType.MOVIE && providerSource == ProviderSource.MAL) {
                        mediaEntry.getClass();
                        String title = mediaEntry.title;
                        JSONObject put = new JSONObject().put("title", title);
                        Object releaseDate = CloseHelper.releaseDateOf(mediaEntry);
                        // release_date becomes JSONObject.NULL when absent so the key is always
                        // present, duration_seconds is always null, and the entry's id goes under
                        // extern_ids.mal.
                        return new MediaInfo(MediaType.MOVIE, title, mediaEntry.year, null, 0, 0, Objects.requireNonNull(put.put("release_date", releaseDate == null ? JSONObject.NULL : releaseDate).put("duration_seconds", JSONObject.NULL).put("extern_ids", new JSONObject().put("mal", mediaEntry.id))));
                    }
                    if (catalogState.kind == MediaType.MOVIE) {
                        apiClient.getClass();
                        mediaEntry.getClass();
                        return (MediaInfo) ApiClient.parseResponse(new CatalogLoader(mediaEntry, apiClient, (byte) 2));
                    }
                    if (providerSource == ProviderSource.MAL) {
                        apiClient.getClass();
                        mediaEntry.getClass();
                        return (MediaInfo) ApiClient.parseResponse(new CatalogLoader(mediaEntry, apiClient, (byte) 0));
                    }
                    apiClient.getClass();
                    mediaEntry.getClass();
                    return (MediaInfo) ApiClient.parseResponse(new CatalogLoader(mediaEntry, apiClient, (byte) 1));
                }
                case 4: {
                    String itemId = (String) first;
                    String size = (String) second;
                    ApiClient apiClient = (ApiClient) third;
                    String etag = (String) fourth;
                    // Both the item id and the size are URL-encoded as UTF-8, so characters such
                    // as '/' or '&' cannot change the path or query.
                    HttpURLConnection connection = apiClient.openConnection("GET", "/items/" + URLEncoder.encode(itemId, StandardCharsets.UTF_8.name()) + "/poster?size=" + URLEncoder.encode(size, StandardCharsets.UTF_8.name()), null, true, null, true);
                    try {
                        connection.setRequestProperty("Accept", "image/avif,image/webp,image/png,image/jpeg");
                        if (etag != null) {
                            // ignore cached tags that are too long or would break the header
                            if (etag.length() > 1024 || kotlin.text.StringsKt.contains(etag, '\r', false) || kotlin.text.StringsKt.contains(etag, '\n', false)) {
                                // The request then goes without If-None-Match, so the server
                                // cannot answer 304 for it.
                                etag = null;
                            }
                            if (etag != null) {
                                connection.setRequestProperty("If-None-Match", etag);
                            }
                        }
                        int responseCode = connection.getResponseCode();
                        // max-age is parsed before the status check so both the 304 result and the
                        // full image result carry it.
                        long maxAge = CacheControl.parse(connection.getHeaderField("Cache-Control"));
                        if (responseCode == 304) {
                            return new NotModified(maxAge);
                        }
                        if (responseCode == 404) {
                            return NotFound.INSTANCE;
                        }
                        // Any status outside 200–299, other than 304 and 404, becomes an error
                        // built from at most 1048576 bytes of body.
                        if (200 > responseCode || responseCode >= 300) {
                            throw ApiClient.parseError(responseCode, ApiClient.readBody(connection, 1048576), true);
                        }
                        String contentType = connection.getContentType();
                        String mimeBase;
                        String mimeType;
                        // Keeps the media type before any parameters, trimmed and lowercased; e.g.
                        // "Image/PNG; charset=binary" becomes "image/png". A missing Content-Type
                        // gives null.
                        if (contentType != null && (mimeBase = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(contentType, ';', contentType)).toString()) != null) {
                            mimeType = mimeBase.toLowerCase(Locale.ROOT);
                        } else {
                            mimeType = null;
                        }
                        if (!kotlin.collections.CollectionsKt.contains(ApiClient.imageMimeTypes, mimeType)) {
                            throw new AccountLinkedException("invalid_response");
                        }
                        long contentLength = connection.getHeaderFieldLong("Content-Length", -1L);
                        // A declared length over 8388608 bytes (8 MiB) is rejected before reading;
                        // -1 means no length was declared.
                        if (contentLength > 8388608) {
                            throw new AccountLinkedException("invalid_response");
                        }
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        InputStream inputStream = connection.getInputStream();
                        try {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                // The same 8 MiB cap is enforced while reading, which covers
                                // bodies with no declared length; the check comes before the chunk
                                // is written.
                                if (byteArrayOutputStream.size() + read > 8388608) {
                                    throw new AccountLinkedException("invalid_response");
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable th) {
                            CloseHelper.closeWithCause(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        // An empty body is always rejected, and a declared length must match the
                        // bytes received exactly.
                        if (byteArrayOutputStream.size() == 0 || (contentLength >= 0 && byteArrayOutputStream.size() != contentLength)) {
                            throw new AccountLinkedException("invalid_response");
                        }
                        String headerField = connection.getHeaderField("ETag");
                        // The response ETag is kept only if it passes the same length and CR/LF
                        // checks applied to the request tag; otherwise null is stored with the
                        // bytes and max-age.
                        return new ImageResult(Objects.requireNonNull(byteArrayOutputStream.toByteArray()), (headerField == null || headerField.length() > 1024 || kotlin.text.StringsKt.contains(headerField, '\r', false) || kotlin.text.StringsKt.contains(headerField, '\n', false)) ? null : headerField, maxAge);
                    } finally {
                        connection.disconnect();
                    }
                }
                case 5: {
                    ApiClient apiClient = (ApiClient) first;
                    String itemId = (String) second;
                    BodyLayoutData bodyLayoutData = (BodyLayoutData) third;
                    File file = (File) fourth;
                    // The expected size comes from the FileInfo held in the layout data's value
                    // and is handed to the fetcher with the item id and target file.
                    long size = ((FileInfo) bodyLayoutData.value).size;
                    apiClient.getClass();
                    itemId.getClass();
                    file.getClass();
                    apiClient.execute(new RevisionFetcher(itemId, apiClient, size, 1, file));
                    return unit;
                }
                case 6: {
                    Float startValue = (Float) first;
                    AnimatedFloatState animatedFloatState = (AnimatedFloatState) second;
                    Float endValue = (Float) third;
                    SliderScope sliderScope = (SliderScope) fourth;
                    // Float.equals compares values, so the animator is rebuilt only when the start
                    // or end actually changes; repeated calls with the same pair do nothing.
                    if (!startValue.equals(animatedFloatState.startValue) || !endValue.equals(animatedFloatState.endValue)) {
                        animatedFloatState.startValue = startValue;
                        animatedFloatState.endValue = endValue;
                        animatedFloatState.animator = new Task(sliderScope, Constants.floatConverter, startValue, endValue, null);
                        animatedFloatState.config.state.setValue(true);
                        animatedFloatState.started = false;
                        animatedFloatState.finished = true;
                    }
                    return unit;
                }
                case 7: {
                    SheetState sheetState = (SheetState) first;
                    SheetDetent upperDetent = (SheetDetent) second;
                    SheetDetent lowerDetent = (SheetDetent) third;
                    SheetDetent currentDetent = (SheetDetent) fourth;
                    sheetState.upperDetent = upperDetent;
                    sheetState.lowerDetent = lowerDetent;
                    sheetState.currentDetent = currentDetent;
                    return unit;
                }
                case 8: {
                    SheetState sheetState = (SheetState) first;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    Config config = (Config) third;
                    Computable computable = (Computable) fourth;
                    // The two-coroutine path runs only when the sheet is currently Expanded and
                    // its anchors include PartiallyExpanded; otherwise animation kind 1 is
                    // launched with a ResultCallback wrapping computable attached to its
                    // completion.
                    if (((SheetValue) sheetState.anchoredState.currentValue.getValue()) == SheetValue.Expanded) {
                        SheetAnchors sheetAnchors = sheetState.anchoredState;
                        SheetValue sheetValue = SheetValue.PartiallyExpanded;
                        if (sheetAnchors.anchors().positions.containsKey(sheetValue)) {
                            // The two launches are independent; neither waits for the other.
                            CoroutineLauncher.launch(coroutineScope, null, null, new SheetAction(config, null, (byte) 9), 3);
                            CoroutineLauncher.launch(coroutineScope, null, null, new SheetAnimation(sheetState, null, (byte) 0), 3);
                            return unit;
                        }
                    }
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetAnimation(sheetState, null, (byte) 1), 3).onCompletion(new ResultCallback(computable, (byte) 1));
                    return unit;
                }
                case 9: {
                    Context context = (Context) first;
                    PermissionRequester permissionRequester = (PermissionRequester) fourth;
                    ModifierResolver checkedState = (ModifierResolver) second;
                    ModifierResolver promptState = (ModifierResolver) third;
                    // Turning the setting off needs no permission step; only turning it on may
                    // need the grant.
                    if (((Boolean) checkedState.getValue()).booleanValue()) {
                        checkedState.setValue(Boolean.FALSE);
                    } else {
                        // The prompt state is cleared before either the direct check or the
                        // permission request.
                        promptState.setValue(Boolean.FALSE);
                        // newer Android versions need a runtime grant for local network access
                        if (Build.VERSION.SDK_INT < 37 || context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == 0) {
                            checkedState.setValue(Boolean.TRUE);
                        } else {
                            permissionRequester.request("android.permission.ACCESS_LOCAL_NETWORK");
                        }
                    }
                    return unit;
                }
                case 10: {
                    Action2 fallbackAction = (Action2) fourth;
                    Action2 selectedAction = (Action2) third;
                    Computable onClick = (Computable) second;
                    ListEntry listEntry = (ListEntry) first;
                    // Placeholder wins over selection: a placeholder entry runs onClick even if
                    // isSelected is set, and the id goes only to the two actions.
                    if (listEntry.isPlaceholder) {
                        onClick.call();
                    } else if (listEntry.isSelected) {
                        selectedAction.invoke(listEntry.id);
                    } else {
                        fallbackAction.invoke(listEntry.id);
                    }
                    return unit;
                }
                default: {
                    // Handles every kind not listed above. clearedState is set to null before the
                    // function is invoked with the entry id and valueState's current value.
                    ListEntry listEntry = (ListEntry) fourth;
                    ModifierResolver clearedState = (ModifierResolver) second;
                    ModifierResolver valueState = (ModifierResolver) third;
                    clearedState.setValue(null);
                    ((SuspendFunction2) first).invoke(listEntry.id, (String) valueState.getValue());
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that call exits
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is, whether checked or not.
        throw (T) thrown;
    }
}
