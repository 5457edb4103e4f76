/*
 * Tests the owner's acceptance of the current value in the shared holder at this index, reading
 * ref.value on every test, so later changes to it are seen.
 */
package unnamed;

public final class SelectionCheck implements Condition {
    public final RowOwner owner;
    public final ValueHolder ref;
    public final int index;

    public SelectionCheck(RowOwner owner, ValueHolder ref, int index) {
        this.owner = owner;
        this.ref = ref;
        this.index = index;
    }

    @Override
    public final boolean test() {
        ConditionTarget target = (ConditionTarget) this.ref.value;
        int index = this.index;
        return this.owner.accepts(target, index);
    }
}
