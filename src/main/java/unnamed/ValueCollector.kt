package unnamed

/** A flow collector written as Kotlin suspend code. */
interface ValueCollector {
    suspend fun emit(value: Any?)
}
