// Stand-in for the Compose runtime: a name of the restart-scope owner (CacheEntry2).
package unnamed;

public interface ScopeOwner {
}
