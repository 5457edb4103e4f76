// Stand-in for the Compose runtime's identity scatter set of invalidated scopes (compile-level).
package unnamed

class IdentitySet {
    fun clear(): Unit = throw UnsupportedOperationException()
}
