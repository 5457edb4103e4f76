package unnamed;

public final class RepeatedSkipLayout extends LayoutCommand {
    public static final RepeatedSkipLayout INSTANCE = new RepeatedSkipLayout(1, 0, 2);

    public RepeatedSkipLayout(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer,
            RememberTracker tracker, OperationContext context) {
        // A zero or negative count leaves the applier unchanged.
        int count = args.getInt(0);

        // Moves the applier up once per requested level.
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }
}
