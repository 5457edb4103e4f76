// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface GroupModifiers {
    static <R> R appendFlaggedModifier(Object p0, boolean p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
