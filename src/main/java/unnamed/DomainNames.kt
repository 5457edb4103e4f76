package unnamed

// Other names the Kotlin files use for the app's data types.

typealias ItemOption = MediaType
typealias ItemType = MediaType

typealias WatchStatus = EventType

typealias BridgeErrorCode = ErrorCode
typealias ReadError = ErrorCode

typealias BridgeException = LibraryException
typealias ReadException = LibraryException

typealias LibraryException2 = LibraryImportException

typealias OfflineModeException = AccountLinkedException

typealias ItemService = LibraryBridge

/** The repository over a LibraryBridge: ValueHolder kind 28. */
typealias ItemRepository = ValueHolder

typealias NativeBridgeCall = NativeLibraryInvoker
typealias NativeBridgeRef = LibraryCallHandler

typealias BridgeResultMapper = MediaJsonDecoder
typealias ResponseParser = MediaJsonDecoder
typealias ResponseMapper = MediaJsonDecoder
typealias BackendResponseParser = LibraryEventParser

typealias CatalogItem = LibraryItem

typealias PagedResponse = LibraryPage<LibraryItem>
typealias SearchPage = LibraryPage<LibraryItem>

/** A readConflicts reply. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ConflictPage(json: org.json.JSONObject): LibraryPage<LibraryConflict> =
    MediaJsonDecoder(12).invoke(json) as LibraryPage<LibraryConflict>

val LibraryItem.id: String get() = itemId

val LibraryItem.type: MediaType get() = kind

/** The show a season or episode belongs to. */
val LibraryItem.linkedId: String? get() = showId

fun LibraryItem.copy(
    onHold: Boolean = this.onHold,
    details: MediaDetails? = this.details,
    note: ItemNote? = this.note,
): LibraryItem = LibraryItem.copy(this, onHold, details, note, 0)
