// Stand-in for the Compose runtime's MutableVector index checks (the same as ListIndexChecks's).
package unnamed;

public final class se1 {
    private se1() {
    }

    public static void a(int index, java.util.List list) {
        ListIndexChecks.checkIndex(index, list);
    }

    public static void b(java.util.List list, int from, int to) {
        ListIndexChecks.checkRange(list, from, to);
    }
}
