// Stand-in for the Compose graphics colour spaces: a connector between two spaces (compile-level).
package unnamed;

public class CrossTransition extends DirectTransition {
    public CrossTransition(Vertex source, Vertex target, int intent) {
        super(source, target, intent);
    }
}
