/*
 * A one-method interface that hands a resumed value to its implementer.
 */
package unnamed;

public interface SuspendedCall {
    void resume(Object value);
}
