// Stand-in for a Compose kind-dispatch lambda that makes a default value (compile-level).
package unnamed

class Factory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
