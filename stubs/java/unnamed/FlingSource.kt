// Stand-in for the Compose foundation: what a fling animation reads its start from (compile-level).
package unnamed

interface FlingSource
