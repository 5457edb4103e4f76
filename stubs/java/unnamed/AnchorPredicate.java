// Stand-in for the Compose Material3: an anchor filter lambda (compile-level).
package unnamed;

public class AnchorPredicate {
    public AnchorPredicate(Object p0) {}
}
