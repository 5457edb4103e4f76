package unnamed

import org.json.JSONObject

/** One catalog search result. */
data class MediaEntry(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val year: Long?,
    @JvmField val releaseDate: String?,
    @JvmField val episodeCount: Long?,
)

/** The preview of a catalog entry; payload is sent as is to importMovie or importShow. */
data class MediaInfo(
    @JvmField val type: MediaType,
    @JvmField val title: String,
    @JvmField val year: Long?,
    @JvmField val synopsis: String?,
    @JvmField val seasons: Int,
    @JvmField val episodes: Int,
    @JvmField val payload: JSONObject,
)
