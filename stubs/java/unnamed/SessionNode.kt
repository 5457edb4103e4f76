// Stand-in for the Compose UI: the layout node's text input session node (compile-level).
package unnamed

interface SessionNode
