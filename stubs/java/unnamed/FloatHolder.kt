// Stand-in for kotlin's Ref.FloatRef under the name ProgressAnimator and FlingScrollStep use (FloatBox's).
package unnamed

typealias FloatHolder = FloatBox
