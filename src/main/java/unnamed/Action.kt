package unnamed

/** One history event: watched or dropped, when (epoch millis, null when unknown), and the item. */
data class Action(
    @JvmField val id: String,
    @JvmField val eventType: EventType,
    @JvmField val eventTimeMillis: Long?,
    @JvmField val item: LibraryItem,
)

/** Number of watches in the day that starts at startMillis. */
data class ActivityEntry(@JvmField val startMillis: Long, @JvmField val count: Long)
