// Stand-in for the Compose runtime: the never-equal and referential mutation policies.
package unnamed;

public final class MutationPolicy implements StateMutationPolicy {
    public static final MutationPolicy neverEqual = new MutationPolicy(false);
    public static final MutationPolicy referentialEquality = new MutationPolicy(true);

    private final boolean referential;

    private MutationPolicy(boolean referential) {
        this.referential = referential;
    }

    @Override
    public boolean c(Object a, Object b) {
        return referential && a == b;
    }
}
