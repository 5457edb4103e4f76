// Stand-in for the Compose animation Animatable: a value that jumps to its target (animateTo sets it).
package unnamed;

public class Animatable {
    public float value;
    public Animatable(float value) {}
    public Object invoke(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public Object animateTo(float target) { value = target; return kotlin.Unit.INSTANCE; }
    public Object snapTo(float target) { value = target; return kotlin.Unit.INSTANCE; }
}
