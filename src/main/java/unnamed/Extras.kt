package unnamed

/** The loaded children of the open show, season or series and where the next page starts. */
data class Extras(
    @JvmField val items: List<LibraryItem> = emptyList(),
    @JvmField val nextOffset: Int? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: ErrorCode? = null,
)
