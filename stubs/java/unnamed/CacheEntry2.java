// Stand-in for the Compose runtime: the owner of a restart scope; never set here.
package unnamed;

public interface CacheEntry2 extends ScopeOwner {
    default Object invalidate(Object scope, Object instance) {
        Recomposer.invalidate();
        return null;
    }
}
