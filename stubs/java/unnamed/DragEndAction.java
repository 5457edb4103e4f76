// Stand-in for the Compose runtime/UI: a first-commit lambda name (kind 5 works: the update download's progress; others compile-level).
package unnamed;

public class DragEndAction implements Computable {
    private final Object target;
    private final byte kind;

    public DragEndAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 5: the progress bar's value, the download's fraction (0 while its size is unknown). */
    @Override
    public Object invoke() {
        if (kind != 5) throw new UnsupportedOperationException();
        Float progress = ((Downloading) target).progress;
        return progress == null ? 0f : progress;
    }

    public <R> R traverse(Object p0) {
        throw new UnsupportedOperationException();
    }
}
