// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ke0 {
    default float a(float p0) {
        throw new UnsupportedOperationException();
    }

    default float b(float p0) {
        throw new UnsupportedOperationException();
    }
}
