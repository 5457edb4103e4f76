// Stand-in for the Compose runtime's MutableVector index checks (the same as ListIndexChecks's).
package unnamed;

public final class VectorIndexChecks {
    private VectorIndexChecks() {
    }

    public static void checkIndex(int index, java.util.List list) {
        ListIndexChecks.checkIndex(index, list);
    }

    public static void checkRange(java.util.List list, int from, int to) {
        ListIndexChecks.checkRange(list, from, to);
    }
}
