// Stand-in for the Compose UI: the host view's text input session (compile-level).
package unnamed

suspend fun ComposeHost.startInputSession(session: suspend (Any?) -> Any?): Nothing = throw UnsupportedOperationException()
