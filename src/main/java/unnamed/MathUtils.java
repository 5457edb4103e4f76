/*
 * Integer helpers: an exclusive end turned into IndexRange's inclusive one, and two ints packed
 * into one long.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    public static long packInts(int first, int second) {
        // The mask keeps a negative second from filling the high half: packInts(1, -1) is
        // 0x1FFFFFFFF.
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
