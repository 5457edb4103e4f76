// Stand-in for the Compose runtime/UI: a resolved typeface (TypefaceResult) (compile-level; members no job reaches throw).
package unnamed;

public class ResolvedTypeface {
    public boolean cacheable;

    public ResolvedTypeface(Object p0) {
    }
}
