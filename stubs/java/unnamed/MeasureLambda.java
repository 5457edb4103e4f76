// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class MeasureLambda {
    public MeasureLambda(Object p0, Object p1, byte p2) {
    }
}
