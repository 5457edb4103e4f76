// Stand-in for Compose animation's AnimationSpec<Float> (compile-level).
package unnamed

interface AnimSpec
