// Stand-in for the Compose Material3: a boundary filter lambda (compile-level).
package unnamed;

public class BoundaryPredicate {
    public BoundaryPredicate(Object p0) {}
}
