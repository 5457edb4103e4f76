// Stand-in for the wrapper of a read value (compile-level; members no job reaches throw).
package unnamed;

public final class ValueWrappers {
    private ValueWrappers() {
    }

    public static Object wrap(Object value) {
        return value;
    }
}
