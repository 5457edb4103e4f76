// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class uu {
    public long y;
    public BringIntoViewRequests w;
    public boolean x;
    public Function0Ref v;

    public long V0(LayoutRect bounds, Object size, long offset) {
        throw new UnsupportedOperationException();
    }

    public Object S0() {
        throw new UnsupportedOperationException();
    }

    public Object R0(bj scope, long offset) {
        throw new UnsupportedOperationException();
    }

    public static boolean T0(uu node, LayoutRect bounds, long a, long b, int mask) {
        throw new UnsupportedOperationException();
    }
}
