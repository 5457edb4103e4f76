package unnamed

/** The loaded children of the open show, season or series and where the next page starts. */
data class Extras(
    @JvmField val items: List<LibraryItem> = emptyList(),
    @JvmField val nextOffset: Int? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: ErrorCode? = null,
) {
    /** The Java form: the mask marks the values left at their defaults. */
    constructor(items: List<LibraryItem>?, nextOffset: Int?, error: ErrorCode?, mask: Int) : this(
        Masks.pick(mask, 0, items, emptyList()), Masks.pick(mask, 1, nextOffset, null), false, Masks.pick(mask, 3, error, null),
    )

    val nextPage: Int? get() = nextOffset
}
