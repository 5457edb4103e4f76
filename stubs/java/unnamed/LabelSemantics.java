// Stand-in for the Compose UI: a semantics block setting a content description.
package unnamed;

public final class LabelSemantics implements Action2 {
    final String label;
    final byte kind;

    public LabelSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).put(SemanticsReceiver.CONTENT_DESCRIPTION, label);
        return Unit.INSTANCE;
    }
}
