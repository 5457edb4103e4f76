// Stand-in for the snap positions of a snap layout (compile-level; members no job reaches throw).
package unnamed;

public interface SnapPositions {
    /** The snap position nearest to offset. */
    Object a(float offset);

    /** The snap position on one side of offset. */
    Object b(float offset, boolean forward);

    /** The offset of a snap position. */
    float c(Object position);
}
