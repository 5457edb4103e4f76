// Stand-in for the Compose UI's requireOwner / requireLayoutNode of a modifier node (compile-level).
package unnamed

object NodeLookup {
    @JvmStatic
    fun requireHost(node: TextInputNode): TextInputHost = throw UnsupportedOperationException()

    @JvmStatic
    fun requireLayoutNode(node: TextInputNode): Holder = throw UnsupportedOperationException()

    /** The layout node as the text input session reads it. */
    interface Holder {
        val sessionNode: Any?
    }
}
