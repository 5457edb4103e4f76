// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FloatUtils2 {
    public static void setValue(Object setter, Object composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void endNode(Object composer) {
    }

    public static void applySetter(Object setter, Object composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void finishKeyHash(Object composer) {
    }

    static void send(Object p0) {
        throw new UnsupportedOperationException();
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void commit(Object composer) {
    }

    public static void update(Object setter, Object composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void syncKeyHash(Object composer) {
    }
}
