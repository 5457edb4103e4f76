// Stand-in for the Compose runtime: the owner of a restart scope; never set here.
package unnamed;

public interface CacheEntry2 extends ScopeOwner {
    /** Drops the composition's pending work (CacheFlushLambda's cache clearing; compile-level). */
    default void release() {
        throw new UnsupportedOperationException();
    }

    default void reset() {
        throw new UnsupportedOperationException();
    }

    default Object invalidate(Object scope, Object instance) {
        Recomposer.invalidate();
        return null;
    }
}
