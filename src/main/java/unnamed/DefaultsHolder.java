/*
 * Exposes one static LocalKey, created at class load, whose defaults come from a DefaultsFactory.
 */
package unnamed;

public abstract class DefaultsHolder {

    public static final LocalKey DEFAULT_STATE = new LocalKey(new DefaultsFactory((byte) 10), (byte) 0);

}
