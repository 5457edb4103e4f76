// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface d80 {
    static void a() {
        throw new UnsupportedOperationException();
    }
}
