// Stand-in for the Compose runtime: a saveable mutable state (value, policy) under this name; animated values here are set at once.
package unnamed;

public class AnimatedFloat extends ObservableState {
    public AnimatedFloat(Object value, Object policy) { super(value, policy); }
    public AnimatedFloat(Object value) { super(value); }
}
