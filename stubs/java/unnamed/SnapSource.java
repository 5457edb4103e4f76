// Stand-in for the Compose foundation's snap layout info (compile-level; members no job reaches throw).
package unnamed;

public interface SnapSource {
    float currentOffset();

    SnapPositions positions();
}
