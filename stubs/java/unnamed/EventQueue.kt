// Stand-in for the Compose runtime's broadcast of recomposer state changes (compile-level).
package unnamed

class EventQueue {
    fun post(signal: Signal): Unit = throw UnsupportedOperationException()
}
