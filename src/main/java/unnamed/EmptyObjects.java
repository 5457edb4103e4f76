/*
 * Holds one zero-length Object array that can be reused wherever an empty array is needed.
 */
package unnamed;

public final class EmptyObjects {
    public static final Object[] EMPTY = new Object[0];

    private EmptyObjects() {
    }
}
