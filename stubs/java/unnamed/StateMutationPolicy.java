// Stand-in for the Compose runtime: a state's mutation policy (c = equivalent); ArrangementKind implements it.
package unnamed;

/** Also the type of the empty-slot marker: ArrangementKind is StateMutationPolicy and every marker name. */
public interface StateMutationPolicy extends EqualityPolicy, SnapshotPolicy, EmptySlotMarker, EmptyMarker, EmptyValue {
    boolean c(Object a, Object b);

    @Override
    default boolean equivalent(Object a, Object b) {
        return c(a, b);
    }

    default Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
