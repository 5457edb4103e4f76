package unnamed;

public final class MapCapacity {
    private MapCapacity() {
    }

    /** Kotlin's mapCapacity: a hash map capacity that holds size entries without growing. */
    public static int forSize(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        return size < 1 << 30 ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
