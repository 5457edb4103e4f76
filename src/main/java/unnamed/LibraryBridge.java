/*
 * Turns library operations into JSON request objects and sends each to a native string-in,
 * string-out call. Each request method builds a JSONObject, picks an invoker naming one
 * NativeLibrary method, and picks a decoder for the reply. It then passes all three to
 * sendRequest, which bundles them into a BranchedAction and runs it through the shared
 * LibraryStorage with the caller's continuation. Methods that return Unit pass COROUTINE_SUSPENDED
 * through unchanged and otherwise discard the decoded value. Most methods catch any throwable and
 * rethrow it unchanged via rethrow. The methods near the end forward to the request methods under
 * other names.
 */
package unnamed;

import app.norbevik.data.NativeLibrary;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Builds the JSON requests for the NativeLibrary calls, runs them through the library
// storage and decodes their results.
public final class LibraryBridge {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int stable;

    static {
        stable = 0;
        FileNameSanitizer fileNameSanitizer = LibraryStorage.fileNameSanitizer;
    }

    /**
     * Every request built here is executed through this storage's withStorage.
     */
    public final LibraryStorage library;

    public LibraryBridge(LibraryStorage library) {
        this.library = library;
    }

    /**
     * Each of the four provider ids is read as an optional long. The object itself must be
     * present.
     */
    public static ItemIds externIds(JSONObject object) throws JSONException {
        return new ItemIds(JsonFields.optLong(object, "imdb"), JsonFields.optLong(object, "tmdb"), JsonFields.optLong(object, "tvdb"), JsonFields.optLong(object, "mal"));
    }

    public static LibraryItem item(JSONObject object) {
        try {
            // Keys read with getString, getBoolean, getLong or getJSONObject are required, and a
            // missing one throws JSONException, which reaches the caller unchecked. Keys read
            // through JsonFields are optional.
            String id = object.getString("id");
            String kindValue = object.getString("kind");
            MediaType kind = MediaTypeParser.parse(kindValue);
            String title = object.getString("title");
            String sortableTitle = object.getString("sortable_title");
            Long dateSeconds = JsonFields.optLong(object, "date_seconds");
            Long durationSeconds = JsonFields.optLong(object, "duration_seconds");
            boolean onHold = object.getBoolean("on_hold");
            String parentId = JsonFields.optString(object, "parent_id");
            String showId = JsonFields.optString(object, "show_id");
            String showTitle = JsonFields.optString(object, "show_title");
            Long seasonNumber = JsonFields.optLong(object, "season_number");
            Long episodeNumber = JsonFields.optLong(object, "episode_number");
            JSONObject externIdsObject = object.getJSONObject("extern_ids");
            ItemIds ids = externIds(externIdsObject);
            JSONObject detailsObject = object.optJSONObject("details");
            ItemNote note = null;
            // Details are decoded only when a details object is present. A note is built only when
            // a note object exists, and that object must carry both a note string and a revision
            // number.
            MediaDetails details = detailsObject != null ? MediaDetails.decode(detailsObject) : null;
            JSONObject noteObject = object.optJSONObject("note");
            if (noteObject != null) {
                note = new ItemNote(JsonValues.requireString(noteObject, "note"), noteObject.getLong("revision"));
            }
            // The constructor order differs from the read order: durationSeconds comes after the
            // ids, not beside dateSeconds.
            return new LibraryItem(id, kind, title, sortableTitle, dateSeconds, onHold, parentId, showId, showTitle, seasonNumber, episodeNumber, ids, durationSeconds, details, note);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds the id and kind key object. It serves as a whole request body and also as the base
     * that recordHistoryEvent and setProviderIds2 extend with further keys.
     */
    public static JSONObject itemKey(String id, MediaType kind) {
        try {
            return new JSONObject().put("id", id).put("kind", kind.value);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object readItem2(String id, MediaType kind, Continuation flags) {
        try {
            // Sends the item key to readItem and decodes the reply with this class's item method,
            // so a reply missing required fields fails there.
            return sendRequest(new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "readItem", "readItem(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 0), itemKey(id, kind), new NativeLibraryInvoker(1, this, LibraryBridge.class, "item", "item(Lorg/json/JSONObject;)Lapp/norbevik/data/LibraryItem;", 0, (byte) 1), flags);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Bits of i mark the arguments left at their defaults.
    public static Object catalog(LibraryBridge libraryBridge, PageRequest interval, MediaType mediaType, String str, ShowSortOrder showSortOrder, Continuation suspendLambda, int i) {
        try {
            // Bit 8 of i selects the TITLE default for the sort order. With i = 8 the sort is
            // TITLE and only top-level items are read.
            ShowSortOrder sortOrder = (i & 8) != 0 ? ShowSortOrder.TITLE : showSortOrder;
            // Bit 32 clears top_level_only. With i = 40 the sort is TITLE and topLevelOnly is
            // false.
            boolean topLevelOnly = (i & 32) == 0;
            // org.json drops a key whose put value is null. So kind is left out when no media type
            // is given, and search is left out when no text is given.
            return libraryBridge.sendRequest(new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "readCatalog", "readCatalog(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 15), new JSONObject().put("page", interval.getPage()).put("kind", mediaType != null ? mediaType.value : null).put("search", str).put("sort", sortOrder.key).put("on_hold", (Object) null).put("top_level_only", topLevelOnly), new LibraryEventParser(libraryBridge, (byte) 0), suspendLambda);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object history2(PageRequest interval, String str, EventType eventType, Long l, Long l2, Continuation suspendLambda) {
        try {
            // Each filter that is null is omitted from the request rather than sent as JSON null,
            // so only the given filters apply.
            return sendRequest(new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "readHistory", "readHistory(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 26), new JSONObject().put("page", interval.getPage()).put("item_id", (Object) str).put("event_type", eventType != null ? eventType.value : null).put("from_millis", l).put("to_millis", l2), new LibraryEventParser(this, (byte) 8), suspendLambda);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object syncStatus(Continuation sync) {
        // The sync status call takes an empty request object.
        return sendRequest(new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "readSyncStatus", "readSyncStatus(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 22), new JSONObject(), new MediaJsonDecoder((byte) 11), sync);
    }

    public Object recordHistoryEvent(EntityRef ref, EventType eventType, Long timeMillis, Continuation suspendLambda) {
        boolean z;
        LibraryCallHandler call;
        try {
            MediaType kind = ref.type;
            // Shows and seasons count as containers and take a separate path from single items.
            if (kind != MediaType.SHOW && kind != MediaType.SEASON) {
                z = false;
            } else {
                z = true;
            }
            // A single item is sent as a one-element item_ids array together with its event type.
            // A container is sent as its item key without the event type, because the event type
            // only selects the call.
            JSONObject put = !z ? new JSONObject().put("item_ids", new JSONArray(java.util.Collections.singletonList(ref.id))).put("event_type", eventType.value) : itemKey(ref.id, ref.type);
            // A null time becomes JSONObject.NULL, so event_time_millis is always present,
            // possibly as JSON null, instead of being dropped.
            Object valueOf = timeMillis == null ? JSONObject.NULL : timeMillis;
            put.put("event_time_millis", valueOf);
            if (!z) {
                call = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "addHistory", "addHistory(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 8);
            } else {
                // For containers only the event type mapped to case 1 has a call. Any other event
                // type throws LibraryException with INVALID_REQUEST before anything is sent.
                switch (EventTypeSwitchMap.$SwitchMap$unnamed$ui0[eventType.ordinal()]) {
                    case 1:
                        call = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "watchContainer", "watchContainer(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 9);
                        break;
                    default:
                        throw new LibraryException(ErrorCode.INVALID_REQUEST);
                }
            }
            return sendRequest(call, put, new MediaJsonDecoder((byte) 18), suspendLambda);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object retractHistory2(List list, Continuation sync) {
        try {
            NativeLibraryInvoker call = new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "retractHistory", "retractHistory(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 9);
            // The given ids are wrapped in a JSON array under the ids key.
            JSONObject request = new JSONObject().put("ids", new JSONArray(list));
            request.getClass();
            return sendRequest(call, request, new MediaJsonDecoder((byte) 19), sync);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object saveSyncCheckpoint(String str, File file, Continuation suspendLambda) {
        try {
            Object result = sendRequest(new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "applySyncCheckpoint", "applySyncCheckpoint(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 11), new JSONObject().put("library_id", (Object) str).put("checkpoint_path", file.getAbsolutePath()), new MappingJsonHandler((byte) 2), suspendLambda);
            // When the storage call suspends, the marker is returned so the caller suspends too.
            // Otherwise the decoded reply is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object acceptSync(String str, JSONObject jSONObject, File file, Continuation sync) {
        try {
            LibraryCallHandler call = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "applySyncAcceptance", "applySyncAcceptance(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 10);
            // The outcome object is nested as given. checkpoint_path is omitted when no file is
            // passed, because put with null removes the key.
            JSONObject request = new JSONObject().put("library_id", str).put("outcome", jSONObject).put("checkpoint_path", file != null ? file.getAbsolutePath() : null);
            request.getClass();
            Object result = sendRequest(call, request, new MappingJsonHandler((byte) 4), sync);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object saveRevisionPage(String str, File file, Long l, Continuation suspendLambda) {
        try {
            LibraryCallHandler call = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "applySyncRevisionPage", "applySyncRevisionPage(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 13);
            JSONObject request = new JSONObject().put("library_id", str).put("page_path", file.getAbsolutePath());
            // before_revision is added only when a revision bound is given, so a null bound means
            // the request carries no such limit.
            if (l != null) {
                request.put("before_revision", l.longValue());
            }
            request.getClass();
            return sendRequest(call, request, new MappingJsonHandler((byte) 7), suspendLambda);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object readYearReview2(int i, int i2, Continuation flags) {
        try {
            // The year and the UTC offset in minutes go to readYearReview, and the reply is
            // decoded by YearReviewDecoder.
            return sendRequest(new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "readYearReview", "readYearReview(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 25), new JSONObject().put("year", i).put("utc_offset_minutes", i2), new NativeLibraryInvoker(1, YearReviewDecoder.INSTANCE, YearReview.class, "decode", "decode(Lorg/json/JSONObject;)Lapp/norbevik/data/YearReview;", 0, (byte) 26), flags);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object loadDashboard(ArrayList arrayList, Continuation sync) {
        try {
            LibraryCallHandler call = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "readDashboard", "readDashboard(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 20);
            // The day boundaries are passed through as a JSON array in the caller's order.
            JSONObject request = new JSONObject().put("day_boundaries", new JSONArray(arrayList));
            request.getClass();
            return sendRequest(call, request, new LibraryEventParser(this, (byte) 5), sync);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object saveItem(MediaDraft mediaDraft, Continuation sync) {
        NativeLibraryInvoker nativeLibraryInvoker;
        try {
            String str = mediaDraft.date;
            MediaType kind = mediaDraft.kind;
            String str2 = mediaDraft.sortableTitle;
            JSONObject object = new JSONObject();
            // The draft must pass isValid before anything is built. Otherwise Requirements.fail is
            // called and no request is sent.
            if (!mediaDraft.isValid()) {
                Requirements.fail("Failed requirement.");
                return null;
            }
            // The title is always trimmed, so "  Foo " is sent as "Foo". sortable_title is trimmed
            // and sent only for items that are not seasons or episodes and only when non-blank;
            // otherwise it is JSON null. number is parsed as a long only for seasons and episodes,
            // and non-numeric text throws NumberFormatException.
            JSONObject put = new JSONObject().put("kind", kind.value).put("title", kotlin.text.StringsKt.trim(mediaDraft.title).toString()).put("sortable_title", !mediaDraft.isSeasonOrEpisode() && !kotlin.text.StringsKt.isBlank(str2) ? kotlin.text.StringsKt.trim(str2).toString() : JSONObject.NULL).put("number", mediaDraft.isSeasonOrEpisode() ? Long.valueOf(Long.parseLong(mediaDraft.number)) : JSONObject.NULL);
            Object obj = JSONObject.NULL;
            // A duration is sent only for movies and episodes that have one; every other case
            // sends JSON null.
            if (kind == MediaType.MOVIE || kind == MediaType.EPISODE) {
                Long durationSeconds = mediaDraft.durationSeconds();
                if (durationSeconds != null) {
                    obj = durationSeconds;
                }
            }
            // A non-blank date on a media kind is parsed as an ISO local date and sent as the
            // epoch seconds of its UTC midnight, so the day after the epoch start gives 86400.
            // Otherwise date_seconds is JSON null.
            JSONObject put2 = put.put("duration_seconds", obj).put("date_seconds", mediaDraft.isMediaKind() && !kotlin.text.StringsKt.isBlank(str) ? Long.valueOf(LocalDate.parse(str).atStartOfDay().toEpochSecond(ZoneOffset.UTC)) : JSONObject.NULL);
            put2.getClass();
            // The edited values sit under fields, while the identifying keys below are added
            // beside them at the top level.
            JSONObject put3 = object.put("fields", put2);
            // A draft without an id is created under its parent_id. One with an id updates that
            // id.
            if (mediaDraft.id == null) {
                put3.put("parent_id", mediaDraft.parentId);
                nativeLibraryInvoker = new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "createItem", "createItem(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 11);
            } else {
                put3.put("id", mediaDraft.id);
                nativeLibraryInvoker = new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "updateItem", "updateItem(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 12);
            }
            return sendRequest(nativeLibraryInvoker, put3, new MediaJsonDecoder((byte) 20), sync);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object importItem(MediaInfo mediaInfo, Continuation suspendBlock) {
        LibraryCallHandler libraryCallHandler;
        // Only movies use importMovie; every other media type is imported as a show. The payload
        // is sent exactly as held by mediaInfo.
        if (mediaInfo.type == MediaType.MOVIE) {
            libraryCallHandler = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "importMovie", "importMovie(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 27);
        } else {
            libraryCallHandler = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "importShow", "importShow(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 28);
        }
        return sendRequest(libraryCallHandler, mediaInfo.payload, new MediaJsonDecoder((byte) 9), suspendBlock);
    }

    public Object setOnHold2(String str, boolean z, Continuation callback) {
        try {
            NativeLibraryInvoker call = new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "setOnHold", "setOnHold(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 19);
            // Sets the on-hold flag of one item by id.
            JSONObject request = new JSONObject().put("id", (Object) str).put("on_hold", z);
            request.getClass();
            Object result = sendRequest(call, request, new MediaJsonDecoder((byte) 17), callback);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object setMembership2(String str, LibraryItem libraryItem, boolean z, Continuation sync) {
        try {
            NativeLibraryInvoker call = new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "setMembership", "setMembership(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 2);
            // Adds the item to the series, or removes it when remove is true. Both the item's id
            // and its kind are sent.
            JSONObject request = new JSONObject().put("series_id", (Object) str).put("item_id", libraryItem.itemId).put("kind", libraryItem.kind.value).put("remove", z);
            request.getClass();
            Object result = sendRequest(call, request, new MediaJsonDecoder((byte) 25), sync);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object setDecomposition2(String str, String str2, boolean z, Continuation sync) {
        try {
            LibraryCallHandler call = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "setDecomposition", "setDecomposition(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 21);
            // Sends the series and show ids with the expanded flag.
            JSONObject request = new JSONObject().put("series_id", (Object) str).put("show_id", (Object) str2).put("expanded", z);
            request.getClass();
            Object result = sendRequest(call, request, new MediaJsonDecoder((byte) 24), sync);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object prepareSyncEnrollment2(Continuation sync) {
        // Takes an empty request, like syncStatus.
        return sendRequest(new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "prepareSyncEnrollment", "prepareSyncEnrollment(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 4), new JSONObject(), new MediaJsonDecoder((byte) 28), sync);
    }

    public Object sendRequest(Function1 action, JSONObject object, Function1 handler, Continuation sync) {
        // Returns whatever withStorage returns, which may be the coroutine suspension marker
        // rather than the decoded value.
        return library.withStorage(new BranchedAction(action, object, handler, (byte) 18), sync);
    }

    public Object setProviderIds2(EntityRef ref, ItemIds ids, Continuation sync) {
        try {
            // Series cannot carry provider ids; they are rejected before any call.
            if (ref.type == MediaType.SERIES) {
                throw new LibraryException(ErrorCode.INVALID_REQUEST);
            }
            NativeLibraryInvoker call = new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "setProviderIds", "setProviderIds(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 20);
            // Each of the four ids is always present, and one that is missing is sent as an
            // explicit JSON null rather than omitted.
            JSONObject request = itemKey(ref.id, ref.type).put("ids", new JSONObject().put("imdb", ids.imdb != null ? ids.imdb : JSONObject.NULL).put("tmdb", ids.tmdb != null ? ids.tmdb : JSONObject.NULL).put("tvdb", ids.tvdb != null ? ids.tvdb : JSONObject.NULL).put("mal", ids.mal != null ? ids.mal : JSONObject.NULL));
            request.getClass();
            Object result = sendRequest(call, request, new MediaJsonDecoder((byte) 21), sync);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object setProviderMapping2(String str, JSONObject jSONObject, Continuation sync) {
        try {
            NativeLibraryInvoker call = new NativeLibraryInvoker(1, NativeLibrary.INSTANCE, NativeLibrary.class, "setProviderMapping", "setProviderMapping(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 21);
            // The mapping object is nested under mapping as given.
            JSONObject request = new JSONObject().put("id", (Object) str).put("mapping", jSONObject);
            request.getClass();
            Object result = sendRequest(call, request, new MediaJsonDecoder((byte) 15), sync);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object deleteProviderMapping2(String str, ProviderSource providerType, Continuation sync) {
        try {
            LibraryCallHandler call = new LibraryCallHandler(1, NativeLibrary.INSTANCE, NativeLibrary.class, "deleteProviderMapping", "deleteProviderMapping(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 23);
            // Only the provider's value string identifies which mapping to delete.
            JSONObject request = new JSONObject().put("id", (Object) str).put("provider", providerType.value);
            request.getClass();
            Object result = sendRequest(call, request, new MediaJsonDecoder((byte) 23), sync);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static LibraryItem parseLibraryItem(JSONObject object) {
        // Same as item.
        return item(object);
    }

    public static ItemIds parseExternalIds(JSONObject object) throws JSONException {
        // Same as externIds.
        return externIds(object);
    }

    public static JSONObject keyJson(String id, MediaType kind) {
        // Same as itemKey.
        return itemKey(id, kind);
    }

    public static JSONObject buildItemKey(String id, MediaType kind) {
        // Same as itemKey.
        return itemKey(id, kind);
    }

    /** A readIncomplete reply: shows in progress with their next episode. */
    public LibraryPage<IncompleteShow> parseIncompletePage(JSONObject object) {
        // The cast is unchecked, so the element type of the page is not verified here.
        return (LibraryPage<IncompleteShow>) new LibraryEventParser(this, (byte) 7).parse(object);
    }

    /** A readUpcoming reply: items not yet released, soonest first. */
    public LibraryPage<LibraryItem> parseUpcomingPage(JSONObject object) {
        return (LibraryPage<LibraryItem>) new LibraryEventParser(this, (byte) 3).parse(object);
    }

    // The edit and history forms call the requests above by these names.

    public Object createItem(MediaDraft draft, Continuation sync) {
        // Forwards to saveItem, which creates or updates depending on whether the draft has an id.
        return saveItem(draft, sync);
    }

    public Object invokeNative(Function1 call, JSONObject request, Function1 decoder, Continuation sync) {
        // Same as sendRequest.
        return sendRequest(call, request, decoder, sync);
    }

    public Object updateDates(EntityRef ref, ItemIds ids, Continuation sync) {
        // Forwards to setProviderIds2, so it sets the item's provider ids and rejects series.
        return setProviderIds2(ref, ids, sync);
    }

    public Object updateProgress(String seasonId, JSONObject mapping, Continuation sync) {
        // Forwards to setProviderMapping2, which stores the mapping for the given id.
        return setProviderMapping2(seasonId, mapping, sync);
    }

    public Object clearProgress(String seasonId, ProviderSource provider, Continuation sync) {
        // Forwards to deleteProviderMapping2, which deletes one provider's mapping for the id.
        return deleteProviderMapping2(seasonId, provider, sync);
    }

    public Object updateMembership(String seriesId, LibraryItem item, boolean remove, Continuation sync) {
        // Forwards to setMembership2; remove true takes the item out of the series.
        return setMembership2(seriesId, item, remove, sync);
    }

    public Object moveItem(String seriesId, String showId, boolean expanded, Continuation sync) {
        // Forwards to setDecomposition2, which sets the expanded flag of a show within a series.
        return setDecomposition2(seriesId, showId, expanded, sync);
    }

    public Object setStatus(EntityRef ref, EventType eventType, Long timeMillis, Continuation sync) {
        // Forwards to recordHistoryEvent, including its rule that containers accept only one event
        // type.
        return recordHistoryEvent(ref, eventType, timeMillis, sync);
    }

    /** Retracts the history events with these ids. */
    public Object setStatuses(List eventIds, Continuation sync) {
        // Forwards to retractHistory2.
        return retractHistory2(eventIds, sync);
    }

    public Object fetchPage(PageRequest page, String itemId, EventType eventType, Long fromMillis, Long toMillis, Continuation sync) {
        // Forwards to history2, reading a page of history with the given filters.
        return history2(page, itemId, eventType, fromMillis, toMillis, sync);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is, checked or not. The
        // RuntimeException return type lets callers write throw rethrow(th) as the last statement
        // of a catch.
        throw (T) thrown;
    }
}
