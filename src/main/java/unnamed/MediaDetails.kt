package unnamed

import org.json.JSONObject

/** An item's metadata; revision is the base_revision that setMediaMetadata must send. */
data class MediaDetails(
    @JvmField val synopsis: String?,
    @JvmField val genres: List<String>,
    @JvmField val originalLanguage: String?,
    @JvmField val showStatus: String?,
    @JvmField val revision: Long,
) {
    companion object : ItemParser() {
        @JvmStatic
        fun decode(json: JSONObject): MediaDetails = parse(json)
    }
}

/** Metadata as the edit form sends it to setMediaMetadata. */
data class MetadataEdit(
    @JvmField val synopsis: String?,
    @JvmField val genres: List<String>,
    @JvmField val originalLanguage: String?,
    @JvmField val showStatus: String?,
)

/** SearchTask's name for the edit: query is the synopsis, tags the genres, sort the show status, language the original language. */
fun SearchRequest(query: String?, sort: String?, language: String?, tags: List<String>): MetadataEdit =
    MetadataEdit(synopsis = query, genres = tags, originalLanguage = language, showStatus = sort)
