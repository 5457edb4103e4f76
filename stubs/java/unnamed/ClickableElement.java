// Stand-in for the Compose foundation: the clickable modifier element (interaction source, indication, enabled, role, onClick) (compile-level; members no job reaches throw).
package unnamed;

public class ClickableElement {
    public ClickableElement(Object p0, Object p1, boolean p2, boolean p3, Object p4, Object p5, Object p6) {
    }
}
