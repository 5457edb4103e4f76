// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PlacementBlock {
    public PlacementBlock(Object p0, Object p1, Object p2, int p3, byte p4) {
    }
}
