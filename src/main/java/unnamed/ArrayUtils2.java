/*
 * Gives an array's first element; null when empty or first is null.
 */
package unnamed;

public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }
}
