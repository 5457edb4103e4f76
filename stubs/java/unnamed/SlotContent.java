// Stand-in for the Compose Material3 layer: a slot lambda that emits the slot it wraps (kind 0 header, 1 subheader).
package unnamed;

public final class SlotContent implements Function2Ref<Object, Object, Object> {
    final Object slot;
    final byte kind;

    public SlotContent(Object slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return Callback.call(slot, composer, changed);
    }
}
