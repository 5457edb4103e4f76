// Stand-in for the Compose animation: an animation state's value.
package unnamed;

public class AnimatedValue {
    public Object value;
    public Object getValue() { return value; }
}
