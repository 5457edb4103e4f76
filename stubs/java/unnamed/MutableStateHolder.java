// Stand-in for the Compose runtime: a name of mutable state (ObservableState).
package unnamed;

public interface MutableStateHolder extends sa2 {
    void setValue(Object value);
}
