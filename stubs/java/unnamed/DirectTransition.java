// Stand-in for the Compose graphics colour spaces: the identity connector of a space (compile-level).
package unnamed;

public class DirectTransition {
    public final Vertex source;
    public final Vertex target;
    public final int intent;

    public DirectTransition(Vertex source, Vertex target, int intent) {
        this.source = source;
        this.target = target;
        this.intent = intent;
    }
}
