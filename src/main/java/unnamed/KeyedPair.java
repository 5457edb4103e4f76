/*
 * A final KeyValuePair over Object types, passing first and second through unchanged.
 */
package unnamed;

public final class KeyedPair extends KeyValuePair<Object, Object> {
    public KeyedPair(Object first, Object second) {
        super(first, second);
    }
}
