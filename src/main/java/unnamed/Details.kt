package unnamed

/** Episodes of a show or season watched and dropped out of total; complete when none is open. */
data class Details(
    @JvmField val watched: Int,
    @JvmField val total: Int,
    @JvmField val dropped: Int,
    @JvmField val complete: Boolean,
)
