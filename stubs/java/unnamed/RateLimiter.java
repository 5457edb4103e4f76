// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface RateLimiter {
    default <R> R isVisible(long p0) {
        throw new UnsupportedOperationException();
    }
}
