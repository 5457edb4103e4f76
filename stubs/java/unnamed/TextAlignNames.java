// Stand-in for the Compose runtime/UI: the text-align names (compile-level; members no job reaches throw).
package unnamed;

public interface TextAlignNames {
    static <R> R nameOf(int p0) {
        throw new UnsupportedOperationException();
    }
}
