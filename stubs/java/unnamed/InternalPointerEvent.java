// Stand-in for the Compose UI's pointer event: changes by pointer id (compile-level; members no job reaches throw).
package unnamed;

public class InternalPointerEvent {
    public final LongMap changes;
    public final RawPointerEvent event;

    public InternalPointerEvent(LongMap changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
