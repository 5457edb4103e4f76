// Stand-in for androidx.core: the implementation behind WindowInsetsCompat.
package unnamed;

public interface InsetsImpl {
}
