// Stand-in for the Compose runtime: a mutable float state (mutableFloatStateOf).
package unnamed;

public class FloatState extends ObservableState {
    public FloatState(float value) {
        super(value, null);
    }

    public float get() {
        return (Float) getValue();
    }

    public float value() {
        return get();
    }

    public void set(float value) {
        setValue(value);
    }

    public float floatValue() {
        return get();
    }

    public float getFloatValue() {
        return get();
    }
}
