// Stand-in for the Compose text unit types (compile-level; members no job reaches throw).
package unnamed;

public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
