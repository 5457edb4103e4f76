// Stand-in for Compose animation's AnimationSpec<Float> as ProgressLambda passes it (compile-level).
package unnamed

interface fc
