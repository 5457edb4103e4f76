// Stand-in for the Compose runtime: a name of mutable state (ObservableState).
package unnamed;

public interface MutableStateHolder extends ReadableState {
    void setValue(Object value);
}
