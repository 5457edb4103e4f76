// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface NodeUpdater {
    public static void set(Object setter, Object composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void commitKeyHash(Object composer) {
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void afterKeyHash(Object composer) {
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void updateKeyHash(Object composer) {
    }

    default Object update(Object p0) {
        throw new UnsupportedOperationException();
    }

    default Object apply(Object p0) {
        throw new UnsupportedOperationException();
    }
}
