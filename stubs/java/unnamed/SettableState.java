// Stand-in for the Compose runtime: a name of mutable state (ObservableState).
package unnamed;

public interface SettableState extends sa2, ModifierResolver {
    void setValue(Object value);
}
