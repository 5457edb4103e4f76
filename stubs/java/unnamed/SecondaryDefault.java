// Stand-in for the Compose runtime: the default factory of a static local (StateSpecs) that no job reads: none is set.
package unnamed;

public final class SecondaryDefault implements Computable {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();

    @Override
    public Object invoke() {
        return null;
    }
}
