// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ApplyContext {
    public KeyedMap pending;

    public java.util.ArrayList pushedStack;

    public Object current;

    public ApplyContext() {
    }
}
