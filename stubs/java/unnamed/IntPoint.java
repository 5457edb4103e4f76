// Stand-in for a packed integer offset (x high, y low) (compile-level; members no job reaches throw).
package unnamed;

public class IntPoint {
    public final long packed;

    public IntPoint(long packed) {
        this.packed = packed;
    }
}
