/*
 * Implementers that do not override isEnabled report false.
 */
package unnamed;

public interface NeverFlag extends Flag {

    @Override
    public default boolean isEnabled() {
        return false;
    }
}
