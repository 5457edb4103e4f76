package unnamed;

/** renderValueField's dialog body (title, content, buttons). Screen content: not written yet, no job shows this dialog. */
public final class ValueFieldContent implements SuspendFunction2 {
    public final String title;
    public final Computable onDismiss;
    public final boolean busy;
    public final boolean dismissible;
    public final Computable onConfirm;
    public final Callback content;
    public final byte kind;

    public ValueFieldContent(String title, Computable onDismiss, boolean busy, boolean dismissible, Computable onConfirm, Callback content, byte kind) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.dismissible = dismissible;
        this.onConfirm = onConfirm;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("screen content not written yet");
    }
}
