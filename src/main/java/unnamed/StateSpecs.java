/*
 * Holds two StaticLocal instances built once at class load, with PrimaryDefault and
 * SecondaryDefault as their defaults.
 */
package unnamed;

public abstract class StateSpecs {
    public static final StaticLocal PRIMARY = new StaticLocal(PrimaryDefault.INSTANCE);
    public static final StaticLocal SECONDARY = new StaticLocal(SecondaryDefault.INSTANCE);
}
