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

typealias CatalogItem = LibraryItem

typealias PagedResponse = LibraryPage<LibraryItem>
typealias SearchPage = LibraryPage<LibraryItem>

val LibraryItem.id: String get() = itemId

val LibraryItem.type: MediaType get() = kind

/** The show a season or episode belongs to. */
val LibraryItem.linkedId: String? get() = showId

fun LibraryItem.copy(
    onHold: Boolean = this.onHold,
    details: MediaDetails? = this.details,
    note: ItemNote? = this.note,
): LibraryItem = LibraryItem.copy(this, onHold, details, note, 0)
