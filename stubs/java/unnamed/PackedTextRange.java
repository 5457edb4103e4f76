// Stand-in for the Compose UI: a text range packed in a long (the empty one, collapsed) (compile-level; members no job reaches throw).
package unnamed;

public interface PackedTextRange {
    long empty = 0;

    static boolean isCollapsed(long p0) {
        throw new UnsupportedOperationException();
    }
}
