// Stand-in for an anchor of the Compose foundation's anchored draggable (compile-level).
package unnamed

interface AnchorValue
