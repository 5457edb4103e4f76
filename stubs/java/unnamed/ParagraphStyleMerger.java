// Stand-in for the Compose UI: merges a paragraph style with another's fields (compile-level; members no job reaches throw).
package unnamed;

public interface ParagraphStyleMerger {
    static <R> R merge(Object p0, int p1, int p2, long p3, Object p4, Object p5, Object p6, int p7, int p8, Object p9) {
        throw new UnsupportedOperationException();
    }
}
