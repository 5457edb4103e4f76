// Stand-in for the Compose runtime: a name of a readable state (ObservableState).
package unnamed;

public interface ReadableState {
    Object getValue();
}
