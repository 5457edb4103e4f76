// Stand-in for the Compose foundation: the axis a transport moves along.
package unnamed

enum class TransportDirection { Vertical, Horizontal }
