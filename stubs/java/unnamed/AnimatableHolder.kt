// Stand-in for a Compose holder of an animatable (field animatable) that ProgressLambda animates (compile-level).
package unnamed

class AnimatableHolder {
    @JvmField
    var animatable: Any? = null
}
