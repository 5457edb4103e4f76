/*
 * A KeyValuePair fixed to Object for both its first and second values.
 */
package unnamed;

public final class ValuePair extends KeyValuePair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
