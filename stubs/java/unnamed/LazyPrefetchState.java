// Stand-in for the Compose foundation: a lazy layout prefetch state (type).
package unnamed;

public interface LazyPrefetchState {
}
