// Stand-in for the Compose foundation: the consumed distance of a fling animation (kotlin Ref.FloatRef).
package unnamed;

public class AnimatedOffset {
    public float consumed;
    /** The distance as FlowSupport.fetchDelayedValue reads it back. */
    public float value;
}
