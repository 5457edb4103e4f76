// Stand-in for the Compose runtime's atomic int (compile-level).
package unnamed

class AtomicCounter {
    fun set(value: Int): Unit = throw UnsupportedOperationException()
}
