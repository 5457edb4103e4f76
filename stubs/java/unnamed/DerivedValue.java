// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DerivedValue {
    public EqualityPolicy policy;

    public DerivedValue() {
    }

    public DerivedRecord currentRecord() {
        throw new UnsupportedOperationException();
    }
}
