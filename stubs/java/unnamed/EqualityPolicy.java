// Stand-in for the Compose runtime: a state's mutation policy.
package unnamed;

public interface EqualityPolicy {
    boolean equivalent(Object a, Object b);
}
