// Stand-in for Compose animation's AnimationSpec<Float> as ProgressLambda passes it (AnimSpec's).
package unnamed

typealias fc = AnimSpec
