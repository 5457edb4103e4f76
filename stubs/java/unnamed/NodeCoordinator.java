// Stand-in for the Compose runtime/UI: the node coordinator (compile-level; members no job reaches throw).
package unnamed;

public class NodeCoordinator {
    public static GraphicsLayerScope Z;
    public Object M;
    public boolean P;
    public LayoutRect O;
    public LayoutRect N;
    public boolean Q;
    public Invalidation x;

    public interface Invalidation {
        void G();
    }
}
