// Stand-in for the Compose foundation/UI: a name of DetailScreenLambda's lazy-layout and cursor variants (compile-level: the stand-in lays lists out in Lazy and draws its own cursor, so no job reaches these).
package unnamed;

public final class SupplierLambda implements Computable {
    public SupplierLambda(Object state, byte kind) {
    }

    @Override
    public Object compute() {
        throw new UnsupportedOperationException("lazy layout");
    }
}
