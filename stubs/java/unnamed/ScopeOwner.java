// Stand-in for the Compose runtime: a name of the restart-scope owner (CacheEntry2).
package unnamed;

public interface ScopeOwner {
    /** The job of a remembered coroutine scope (compile-level: no owner here carries one). */
    kotlinx.coroutines.Job job = null;

    Object invalidate(Object scope, Object instance);
}
