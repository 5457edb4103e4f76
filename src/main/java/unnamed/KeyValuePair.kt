package unnamed

/** Kotlin's Pair under the app's name; ValuePair and KeyedPair are the same pair. */
open class KeyValuePair<out A, out B>(@JvmField val first: A, @JvmField val second: B) : java.io.Serializable {
    override fun equals(other: Any?): Boolean =
        this === other || other is KeyValuePair<*, *> && first == other.first && second == other.second

    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second)"

    /** first and second as CacheFlushLambda reads a key and its value. */
    val key: A get() = first
    val value: B get() = second
}
