// Stand-in for the Compose runtime: a readable and writable state.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
