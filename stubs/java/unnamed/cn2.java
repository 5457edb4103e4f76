// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class cn2 {
    public boolean e;

    public cn2(Object p0) {
    }
}
