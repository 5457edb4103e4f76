/*
 * Gets a map's capacity for a size from MapCapacity.forSize.
 */
package unnamed;

public final class Capacities {
    private Capacities() {
    }

    public static int mapCapacity(int size) {
        return MapCapacity.forSize(size);
    }
}
