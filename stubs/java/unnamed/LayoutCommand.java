// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LayoutCommand {
    public LayoutCommand() {
    }

    public LayoutCommand(int p0, int p1, int p2) {
    }

    public void apply(Registry p0, Context2 p1, Applier p2, Slots p3, ChangeWriter p4) {
        throw new UnsupportedOperationException();
    }

    public void execute(OperationArgs p0, NodeApplier p1, SlotTableWriter p2, RememberTracker p3, OperationContext p4) {
        throw new UnsupportedOperationException();
    }
}
