package unnamed

import org.json.JSONObject

/** Which page of a list to read: the request's "page" object. */
data class PageRequest(@JvmField val offset: Int = 0, @JvmField val limit: Int = 50) {
    fun page(): JSONObject = JSONObject().put("offset", offset).put("limit", limit)

    fun getPage(): JSONObject = page()

    /** The Java form: mask bit 0 leaves offset, bit 1 limit at the default. */
    constructor(offset: Int, mask: Int, @Suppress("UNUSED_PARAMETER") unused: Int) : this(if (mask and 1 != 0) 0 else offset)
}
