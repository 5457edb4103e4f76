package unnamed

import app.norbevik.data.NativeLibrary
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

// The suspend forms of the LibraryBridge calls. The ones the bridge builds in Java run those
// builders; the others build their request here. Every call goes through sendRequest and so
// through the envelope and LibraryStorage.withStorage.

@Suppress("UNCHECKED_CAST")
private suspend inline fun <T> await(crossinline start: (Continuation) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { start(Adapters.own(it)) } as T

suspend fun <T> LibraryBridge.sendRequest(method: (String) -> Any?, input: JSONObject, parser: (JSONObject) -> T): T =
    await { sendRequest(method, input, parser, it) }

suspend fun <T> LibraryBridge.call(method: (String) -> Any?, input: JSONObject, parser: (JSONObject) -> T): T =
    sendRequest(method, input, parser)

suspend fun <T> LibraryBridge.fetchLibraryPage(method: (String) -> Any?, input: JSONObject, parser: (JSONObject) -> T): T =
    sendRequest(method, input, parser)

// Items

suspend fun LibraryBridge.readItem(id: String, kind: MediaType): LibraryItem = await { readItem2(id, kind, it) }

/** The browse list; a null sort reads by title, and topLevelOnly leaves out seasons and episodes. */
suspend fun LibraryBridge.readCatalog(
    page: PageRequest,
    kind: MediaType? = null,
    search: String? = null,
    sort: ShowSortOrder? = null,
    topLevelOnly: Boolean = true,
): LibraryPage<LibraryItem> =
    await { LibraryBridge.catalog(this, page, kind, search, sort, it, (if (sort == null) 8 else 0) or (if (topLevelOnly) 0 else 32)) }

/** The structure editor's picker: any kind, nested items included. */
suspend fun LibraryBridge.readPage(page: PageRequest, kind: MediaType?, search: String?): LibraryPage<LibraryItem> =
    readCatalog(page, kind, search, null, false)

suspend fun LibraryBridge.readChildren(parent: EntityRef, page: PageRequest): LibraryPage<LibraryItem> =
    sendRequest(NativeLibrary::readChildren, LibraryBridge.itemKey(parent.id, parent.type).put("page", page.page()), LibraryEventParser(this, 6)) as LibraryPage<LibraryItem>

suspend fun LibraryBridge.readSeriesMembers(seriesId: String, page: PageRequest): LibraryPage<LibraryItem> =
    sendRequest(NativeLibrary::readSeriesMembers, JSONObject().put("id", seriesId).put("page", page.page()), LibraryEventParser(this, 4)) as LibraryPage<LibraryItem>

suspend fun LibraryBridge.readProgress(ref: EntityRef): Details =
    sendRequest(NativeLibrary::readProgress, LibraryBridge.itemKey(ref.id, ref.type), MappingJsonHandler(9)) as Details

suspend fun LibraryBridge.readProviders(ref: EntityRef): ProviderMappings =
    sendRequest(NativeLibrary::readProviders, LibraryBridge.itemKey(ref.id, ref.type), MappingJsonHandler(8)) as ProviderMappings

/** Creates the draft's item, or updates it when the draft has an id. */
suspend fun LibraryBridge.saveItem(draft: MediaDraft): EntityRef = await { saveItem(draft, it) }

suspend fun LibraryBridge.deleteItem(ref: EntityRef) {
    sendRequest(NativeLibrary::deleteItem, LibraryBridge.itemKey(ref.id, ref.type), MediaJsonDecoder(16))
}

suspend fun LibraryBridge.setOnHold(showId: String, onHold: Boolean) {
    await<Any?> { setOnHold2(showId, onHold, it) }
}

suspend fun LibraryBridge.setItemNote(ref: EntityRef, note: String?, baseRevision: Long): ItemNote {
    val request = LibraryBridge.itemKey(ref.id, ref.type)
        .put("note", note?.takeIf { it.isNotBlank() } ?: JSONObject.NULL)
        .put("base_revision", baseRevision)
    return sendRequest(NativeLibrary::setItemNote, request, ItemNote.Companion::decode)
}

suspend fun LibraryBridge.setMediaMetadata(ref: EntityRef, metadata: MetadataEdit, baseRevision: Long): MediaDetails {
    val fields = JSONObject()
        .put("synopsis", metadata.synopsis ?: JSONObject.NULL)
        .put("genres", JSONArray(metadata.genres))
        .put("original_language", metadata.originalLanguage ?: JSONObject.NULL)
        .put("show_status", metadata.showStatus ?: JSONObject.NULL)
    val request = LibraryBridge.itemKey(ref.id, ref.type).put("metadata", fields).put("base_revision", baseRevision)
    return sendRequest(NativeLibrary::setMediaMetadata, request, MediaDetails.Companion::decode)
}

suspend fun LibraryBridge.setProviderIds(ref: EntityRef, ids: ItemIds) {
    await<Any?> { setProviderIds2(ref, ids, it) }
}

/** mapping is {"provider":"tmdb",show_id,season_id,season_number,...} or {"provider":"mal",anime_id,...}. */
suspend fun LibraryBridge.setProviderMapping(seasonId: String, mapping: JSONObject) {
    await<Any?> { setProviderMapping2(seasonId, mapping, it) }
}

suspend fun LibraryBridge.deleteProviderMapping(seasonId: String, provider: ProviderSource) {
    await<Any?> { deleteProviderMapping2(seasonId, provider, it) }
}

suspend fun LibraryBridge.importItem(info: MediaInfo): EntityRef = await { importItem(info, it) }

// Series structure

/** ids is the parent's complete child list in the new order. */
suspend fun LibraryBridge.reorderItems(parent: EntityRef, ids: List<String>) {
    val request = LibraryBridge.itemKey(parent.id, parent.type).put("ids", JSONArray(ids))
    sendRequest(NativeLibrary::reorderItems, request, MediaJsonDecoder(27))
}

suspend fun LibraryBridge.setMembership(seriesId: String, item: LibraryItem, remove: Boolean) {
    await<Any?> { setMembership2(seriesId, item, remove, it) }
}

suspend fun LibraryBridge.setDecomposition(seriesId: String, showId: String, expanded: Boolean) {
    await<Any?> { setDecomposition2(seriesId, showId, expanded, it) }
}

// History and home screen

/** Records an event now or at timeMillis; answers how many events were created. */
suspend fun LibraryBridge.recordHistoryEvent(ref: EntityRef, eventType: EventType, timeMillis: Long?): Int =
    await { recordHistoryEvent(ref, eventType, timeMillis, it) }

suspend fun LibraryBridge.retractHistory(eventIds: List<String>): Int = await { retractHistory2(eventIds, it) }

suspend fun LibraryBridge.readHistory(
    page: PageRequest,
    itemId: String? = null,
    eventType: EventType? = null,
    fromMillis: Long? = null,
    toMillis: Long? = null,
): LibraryPage<Action> = await { history2(page, itemId, eventType, fromMillis, toMillis, it) }

suspend fun LibraryBridge.readDashboard(dayBoundaries: List<Long>): Dashboard = await { loadDashboard(ArrayList(dayBoundaries), it) }

suspend fun LibraryBridge.readUpcoming(afterSeconds: Long, page: PageRequest): LibraryPage<LibraryItem> =
    sendRequest(NativeLibrary::readUpcoming, JSONObject().put("after_seconds", afterSeconds).put("page", page.page())) {
        parseUpcomingPage(it)
    }

suspend fun LibraryBridge.readIncomplete(page: PageRequest): LibraryPage<IncompleteShow> =
    sendRequest(NativeLibrary::readIncomplete, page.page()) { parseIncompletePage(it) }

suspend fun LibraryBridge.readYearReview(year: Int, utcOffsetMinutes: Int): YearReview = await { readYearReview2(year, utcOffsetMinutes, it) }

// Hosted sync

suspend fun LibraryBridge.readSyncStatus(): SyncStatus = await { syncStatus(it) }

suspend fun LibraryBridge.readSyncStatus2(): SyncStatus = readSyncStatus()

suspend fun LibraryBridge.fetchFileInfo(): SyncStatus = readSyncStatus()

suspend fun LibraryBridge.loadFileInfo(): SyncStatus = readSyncStatus()

/** The library's operations to enroll it in a hosted library. */
suspend fun LibraryBridge.prepareEnrollment(): JSONObject = await { prepareSyncEnrollment2(it) }

suspend fun LibraryBridge.prepareSyncEnrollment2(): JSONObject = prepareEnrollment()

suspend fun LibraryBridge.activateSyncInstallation(libraryId: String, installationId: String, cursor: Long) {
    val request = JSONObject().put("library_id", libraryId).put("installation_id", installationId).put("cursor", cursor)
    sendRequest(NativeLibrary::activateSyncInstallation, request, MediaJsonDecoder(15))
}

/** The pending proposal to submit, or null when nothing is pending. */
suspend fun LibraryBridge.readPendingSyncProposal(): JSONObject? =
    sendRequest(NativeLibrary::readPendingSyncProposal, JSONObject(), MediaJsonDecoder(26)) as JSONObject?

/** Applies a revision page file; answers how many revisions it applied. */
suspend fun LibraryBridge.applyRevisions(libraryId: String, page: File, beforeRevision: Long? = null): Int =
    await { saveRevisionPage(libraryId, page, beforeRevision, it) }

/** Applies an accepted enrollment or proposal, rebuilding from checkpoint when one is given. */
suspend fun LibraryBridge.completeProposal(libraryId: String, outcome: JSONObject, checkpoint: File?) {
    await<Any?> { acceptSync(libraryId, outcome, checkpoint, it) }
}

suspend fun LibraryBridge.installCheckpoint(libraryId: String, accepted: JSONObject, checkpoint: File) =
    completeProposal(libraryId, accepted, checkpoint)

suspend fun LibraryBridge.rebaseOnCheckpoint(libraryId: String, outcome: JSONObject, checkpoint: File) =
    completeProposal(libraryId, outcome, checkpoint)

suspend fun LibraryBridge.replayOnCheckpoint(libraryId: String, outcome: JSONObject, checkpoint: File) =
    completeProposal(libraryId, outcome, checkpoint)

suspend fun LibraryBridge.restoreCheckpoint(libraryId: String, checkpoint: File) {
    await<Any?> { saveSyncCheckpoint(libraryId, checkpoint, it) }
}

suspend fun LibraryBridge.resetToCheckpoint(libraryId: String, checkpoint: File) = restoreCheckpoint(libraryId, checkpoint)

/** Keeps the rejected operations of a conflicted outcome as conflicts. */
suspend fun LibraryBridge.applySyncConflict(outcome: JSONObject) {
    sendRequest(NativeLibrary::applySyncConflict, JSONObject().put("outcome", outcome), MediaJsonDecoder(15))
}

suspend fun LibraryBridge.readConflicts(page: PageRequest): LibraryPage<LibraryConflict> =
    sendRequest(NativeLibrary::readConflicts, page.page(), MediaJsonDecoder(12)) as LibraryPage<LibraryConflict>

/** Keeps the hosted value of a field conflict. */
suspend fun LibraryBridge.discardSyncConflict(conflictId: String) {
    sendRequest(NativeLibrary::discardSyncConflict, JSONObject().put("id", conflictId), MappingJsonHandler(3))
}

/** Keeps the local value, or the edited one when value is given. */
suspend fun LibraryBridge.retrySyncConflict(conflictId: String, value: Any? = null): JSONObject {
    val request = JSONObject().put("id", conflictId)
    if (value != null) request.put("resolution", JSONObject().put("value", value))
    return sendRequest(NativeLibrary::retrySyncConflict, request, MappingJsonHandler(if (value != null) 0 else 5)) as JSONObject
}

/** Drops a structure or rebase conflict, rebuilding from checkpoint. */
suspend fun LibraryBridge.discardStructuralSyncConflict(libraryId: String, conflictId: String, checkpoint: File) {
    val request = JSONObject().put("library_id", libraryId).put("id", conflictId).put("checkpoint_path", checkpoint.absolutePath)
    sendRequest(NativeLibrary::discardStructuralSyncConflict, request, MappingJsonHandler(3))
}

/** The hosted (canonical) ids of these local item ids, for those that have one. */
@Suppress("UNCHECKED_CAST")
suspend fun LibraryBridge.readCanonicalItemIds(localIds: List<String>): Map<String, String> =
    sendRequest(NativeLibrary::readCanonicalItemIds, JSONObject().put("ids", JSONArray(localIds)), MediaJsonDecoder(13)) as Map<String, String>
