/*
 * Throws only when toIndex exceeds size, so toIndex 5 with size 5 passes, while 6 throws.
 */
package unnamed;

/** copyOfRange's range check (kotlin.collections). */
public final class ArrayBounds {
    private ArrayBounds() {
    }

    public static void checkCopyRange(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
