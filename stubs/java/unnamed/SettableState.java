// Stand-in for the Compose runtime: a name of mutable state (ObservableState).
package unnamed;

public interface SettableState extends ReadableState, ModifierResolver {
    void setValue(Object value);
}
