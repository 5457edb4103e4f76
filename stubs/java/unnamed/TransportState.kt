// Stand-in for the Compose foundation: the state a draggable transport moves (compile-level).
package unnamed

interface TransportState
