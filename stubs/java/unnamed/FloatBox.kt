// Stand-in for kotlin's Ref.FloatRef under the name FlingBehavior uses.
package unnamed

class FloatBox {
    @JvmField
    var value: Float = 0f
}
