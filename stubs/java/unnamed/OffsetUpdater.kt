// Stand-in for the Compose foundation's per-frame drag update of an anchored animation (compile-level).
package unnamed

class OffsetUpdater(@JvmField val scope: DragScope, @JvmField val previous: FloatHolder, @JvmField val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        previous.value = value
    }
}
