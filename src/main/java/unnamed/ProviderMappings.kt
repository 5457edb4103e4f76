package unnamed

/**
 * An item's provider ids and season mappings as readProviders answers: its own ids, the ids in
 * effect (inherited from its season or show where it has none), the season's TMDB and MAL
 * bindings and the episode's resolved position at each provider.
 */
data class ProviderMappings(
    @JvmField val directIds: ItemIds,
    @JvmField val effectiveIds: ItemIds,
    @JvmField val tmdb: TmdbBinding?,
    @JvmField val mal: MalBinding?,
    @JvmField val coordinates: List<ShowRef>,
)

/** A season bound to a TMDB season, episodes episodeStart..episodeEnd. */
data class TmdbBinding(
    @JvmField val showId: Long,
    @JvmField val seasonId: Long,
    @JvmField val seasonNumber: Long,
    @JvmField val episodeStart: Long,
    @JvmField val episodeEnd: Long,
)

/** A season bound to a MAL anime, episodes episodeStart..episodeEnd. */
data class MalBinding(
    @JvmField val animeId: Long,
    @JvmField val episodeStart: Long,
    @JvmField val episodeEnd: Long,
)

/** Where an episode sits at one provider ("tmdb" or "mal"). */
data class ShowRef(
    @JvmField val provider: String,
    @JvmField val showId: Long,
    @JvmField val seasonId: Long,
    @JvmField val seasonNumber: Long,
    @JvmField val episodeNumber: Long,
)
