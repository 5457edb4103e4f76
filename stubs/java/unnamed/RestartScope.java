// Stand-in for the Compose runtime: a restart scope; the composer returns none, as it recomposes from the root.
package unnamed;

public class RestartScope {
    public CacheEntry2 owner;
    public Object updateBlock;
}
