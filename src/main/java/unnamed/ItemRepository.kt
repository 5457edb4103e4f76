package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The repository over a LibraryBridge that MediaItemViewModel reads an item's parts through. It is
 * ValueHolder's kind 28 (loadChildren, loadProgress, loadProviders); ValueHolder.kt, which merges it
 * with Compose and installer pieces, is not in the build yet, so it stands here on the bridge's calls.
 */
class ItemRepository(@JvmField val value: LibraryBridge, @JvmField val kind: Byte) {
    val bridge: LibraryBridge get() = value

    /** A series' members or a show's or season's children, one page. */
    suspend fun loadChildren(ref: EntityRef, interval: PageRequest): LibraryPage<LibraryItem> =
        if (ref.type == MediaType.SERIES) value.readSeriesMembers(ref.id, interval) else value.readChildren(ref, interval)

    suspend fun search(ref: EntityRef, interval: PageRequest): LibraryPage<LibraryItem> = loadChildren(ref, interval)

    /** A show's or season's progress; other kinds have none. */
    suspend fun loadProgress(ref: EntityRef): Details? =
        if (ref.type == MediaType.SHOW || ref.type == MediaType.SEASON) value.readProgress(ref) else null

    suspend fun loadProviders(ref: EntityRef): ProviderMappings = value.readProviders(ref)

    /** loadProviders for a caller that passes its own continuation. */
    fun loadData(ref: EntityRef, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { loadProviders(ref) }).startCoroutineUninterceptedOrReturn(continuation)

    /** loadProgress for a caller that passes its own continuation. */
    fun loadDetails(ref: EntityRef, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { loadProgress(ref) }).startCoroutineUninterceptedOrReturn(continuation)
}
