package unnamed

/** An item's provider ids (IMDb without its "tt", TMDB, TVDB, MAL); null when unknown. */
data class ItemIds(
    @JvmField val imdb: Long?,
    @JvmField val tmdb: Long?,
    @JvmField val tvdb: Long?,
    @JvmField val mal: Long?,
)

typealias ItemDates = ItemIds
