// Stand-in for the Compose runtime: the structural equality policy of mutable state.
package unnamed;

final class StructuralPolicy implements o92 {
    static final StructuralPolicy INSTANCE = new StructuralPolicy();

    @Override
    public boolean c(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
