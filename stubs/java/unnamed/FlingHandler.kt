// Stand-in for the Compose foundation: the callback a fling animation reports to (compile-level).
package unnamed

interface FlingHandler
