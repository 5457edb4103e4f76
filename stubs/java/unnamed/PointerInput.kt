// Stand-in for the Compose UI's PointerEvent, with awaitFirstDown as awaitPress (compile-level).
package unnamed

class PointerInput(@JvmField val changes: List<PointerSample>) {
    companion object {
        @JvmStatic
        suspend fun awaitPress(scope: PointerScope): Any? = throw UnsupportedOperationException()
    }
}
