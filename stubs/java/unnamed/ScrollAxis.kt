// Stand-in for Compose's Orientation.
package unnamed

enum class ScrollAxis { Vertical, Horizontal }
