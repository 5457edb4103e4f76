// Stand-in for the Compose runtime: a mutable float state (mutableFloatStateOf).
package unnamed;

public class FloatState extends ObservableState {
    public FloatState(float value) {
        super(value, null);
    }

    public float get() {
        return (Float) getValue();
    }

    public void set(float value) {
        setValue(value);
    }
}
