// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class u5 {
    public u5(Object p0, byte p1) {
    }
}
