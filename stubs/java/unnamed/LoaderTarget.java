// Stand-in for EmojiCompat's metadata loader (compile-level; members no job reaches throw).
package unnamed;

public interface LoaderTarget {
    void initialize(BaseState state);
}
