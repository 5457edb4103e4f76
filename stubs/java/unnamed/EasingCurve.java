// Stand-in for the Compose foundation: a scroll scope (consume a delta).
package unnamed;

public interface EasingCurve {
    default float consume(float delta) { return delta; }
}
