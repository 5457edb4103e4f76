/*
 * Gives the hash map capacity for an expected entry count by way of MapCapacity.forSize.
 */
package unnamed;

public final class HashSizing {
    private HashSizing() {
    }

    public static int capacity(int size) {
        return MapCapacity.forSize(size);
    }
}
