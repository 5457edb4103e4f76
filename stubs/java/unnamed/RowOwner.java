// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class RowOwner {
    public boolean accepts(ConditionTarget target, int index) {
        throw new UnsupportedOperationException();
    }
}
