// Stand-in for a Compose holder of an animatable (field c) that ProgressLambda animates (compile-level).
package unnamed

class en {
    @JvmField
    var c: Any? = null
}
