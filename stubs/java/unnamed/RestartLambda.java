// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class RestartLambda {
    public RestartLambda(Object p0, int p1, byte p2) {
    }
}
