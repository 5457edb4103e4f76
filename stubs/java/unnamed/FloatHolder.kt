// Stand-in for kotlin's Ref.FloatRef under the name ProgressAnimator and FlingScrollStep use.
package unnamed

class FloatHolder {
    @JvmField
    var value: Float = 0f
}
