// Stand-in for the Compose foundation: the axis a transport moves along (Compose's Orientation, as ScrollAxis).
package unnamed

typealias TransportDirection = ScrollAxis
