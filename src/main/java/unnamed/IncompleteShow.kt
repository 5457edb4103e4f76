package unnamed

/** A started show with episodes left: its progress and the next episode to watch. */
data class IncompleteShow(
    @JvmField val item: LibraryItem,
    @JvmField val watched: Long,
    @JvmField val total: Long,
    @JvmField val dropped: Long,
    @JvmField val next: EpisodeRef,
)

data class EpisodeRef(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val seasonNumber: Long,
    @JvmField val episodeNumber: Long,
)
