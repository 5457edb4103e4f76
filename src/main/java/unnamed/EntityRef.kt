package unnamed

/** Addresses one library item in requests: its id and kind. */
data class EntityRef(@JvmField val id: String, @JvmField val type: MediaType)

typealias ItemKey = EntityRef

val EntityRef.itemId: String get() = id

val EntityRef.option: MediaType get() = type
