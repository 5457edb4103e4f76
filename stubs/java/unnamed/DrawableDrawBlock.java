// Stand-in for the Compose runtime/UI: a draw block over a drawable (compile-level; members no job reaches throw).
package unnamed;

public class DrawableDrawBlock {
    public DrawableDrawBlock(Object p0, byte p1) {
    }
}
