package unnamed

// Other names the Kotlin files use for the bridge and its decoders.

typealias ItemService = LibraryBridge

typealias NativeBridgeCall = NativeLibraryInvoker
typealias NativeBridgeRef = LibraryCallHandler

typealias BridgeResultMapper = MediaJsonDecoder
typealias ResponseParser = MediaJsonDecoder
typealias ResponseMapper = MediaJsonDecoder
typealias BackendResponseParser = LibraryEventParser

/** A readConflicts reply. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ConflictPage(json: org.json.JSONObject): LibraryPage<LibraryConflict> =
    MediaJsonDecoder(12).invoke(json) as LibraryPage<LibraryConflict>
