// Stand-in for the Compose runtime/UI: equality of packed values (compile-level; members no job reaches throw).
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
