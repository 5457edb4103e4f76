// Stand-in for the Compose UI layer: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ExportHelper {
    static void export(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        throw new UnsupportedOperationException();
    }
}
