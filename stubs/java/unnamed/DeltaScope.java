// Stand-in for the Compose foundation: a scroll scope that consumes a delta.
package unnamed;

public interface DeltaScope {
    default float consume(float delta) { return delta; }
}
