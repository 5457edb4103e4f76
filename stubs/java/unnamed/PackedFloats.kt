// Stand-in for Compose's packing of two floats into a Long (Velocity, Offset): x high, y low.
package unnamed

object PackedFloats {
    @JvmStatic
    fun of(x: Float, y: Float): Long = CanvasDrawScope.pack(x, y)
}
