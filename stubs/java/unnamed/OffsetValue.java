// Stand-in for the Compose animation: an Animatable of a value (it jumps to its target).
package unnamed;

public class OffsetValue {
    public Object value;
    public OffsetValue(Object value) { this.value = value; }
    public Object getValue() { return value; }
}
