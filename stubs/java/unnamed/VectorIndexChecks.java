// Stand-in for the Compose runtime's MutableVector index checks (the same as hi1's).
package unnamed;

public final class VectorIndexChecks {
    private VectorIndexChecks() {
    }

    public static void checkIndex(int index, java.util.List list) {
        hi1.a(index, list);
    }

    public static void checkRange(java.util.List list, int from, int to) {
        hi1.b(list, from, to);
    }
}
