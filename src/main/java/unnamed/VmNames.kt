package unnamed

// The names the view-model files give the library list's entries.

val ListEntry.isActive: Boolean get() = active

/** The library is the open one. */
val ListEntry.selected: Boolean get() = active

/** loadProfiles' form: a linked library's account and sync state from its hosted session. */
@Suppress("UNUSED_PARAMETER")
fun ListEntry.copy(
    accountName: String?,
    accountId: String?,
    syncState: String?,
    linked: Boolean,
    supported: Boolean,
): ListEntry = copy(serverName = accountName, serverUrl = accountId, syncState = syncState, unsupported = !supported)
typealias Data = ProviderMappings

/** The Java getter of a state flow's value, as the decompiled Kotlin files call it. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value
