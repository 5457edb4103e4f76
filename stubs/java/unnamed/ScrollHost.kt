// Stand-in for the Compose foundation: the scrollable node's host (compile-level).
package unnamed

interface ScrollHost
