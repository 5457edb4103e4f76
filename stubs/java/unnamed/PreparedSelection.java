// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PreparedSelection {
    public Object selection;

    public RichText text;

    public PreparedSelection(Object p0, Object p1, Object p2, Object p3) {
    }
}
