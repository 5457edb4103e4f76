// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class v92 {
    public v92(Object p0, byte p1) {
    }
}
