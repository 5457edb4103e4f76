// Stand-in for the Compose runtime: the default factory of a static local (StateSpecs) that no job reads: none is set.
package unnamed;

public final class PrimaryDefault implements Computable {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();

    @Override
    public Object invoke() {
        return null;
    }
}
