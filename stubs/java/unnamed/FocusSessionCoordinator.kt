// Stand-in for the Compose UI's findNearestAncestor(key) over session nodes (compile-level).
package unnamed

object FocusSessionCoordinator {
    @JvmStatic
    fun findAncestor(node: SessionNode, key: TraversalKey): Any? = throw UnsupportedOperationException()
}
