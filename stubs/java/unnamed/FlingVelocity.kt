// Stand-in for Compose's Velocity (packed x high, y low).
package unnamed

class FlingVelocity(@JvmField val packed: Long)
