// Stand-in for the Compose UI: a semantics block marking a heading (kind 1, a dialog title).
package unnamed;

public final class SemanticsLambda implements SyncStep {
    final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).put(SemanticsReceiver.HEADING, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
