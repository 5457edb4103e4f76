// Stand-in for the Compose foundation: the lazy prefetch state node (prefetch is not done here).
package unnamed;

public class PrefetchStateNode extends BaseModifier {
    public LazyPrefetchState r;
    public PrefetchStateNode() {}
}
