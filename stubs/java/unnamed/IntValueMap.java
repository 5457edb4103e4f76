// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class IntValueMap {
    public int[] values;

    public Object[] keys;

    public long[] metadata;

    public IntValueMap() {
    }

    public <R> R findIndex(Object p0) {
        throw new UnsupportedOperationException();
    }
}
