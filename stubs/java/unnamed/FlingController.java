// Stand-in for the Compose foundation: a fling behavior (performFling).
package unnamed;

public interface FlingController {
    default Object fling(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
}
