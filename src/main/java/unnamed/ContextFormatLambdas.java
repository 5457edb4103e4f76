package unnamed;

/** The fold CombinedContext.toString runs (kind 0): the elements joined with ", ". */
public final class ContextFormatLambdas implements SuspendFunction2 {
    public final byte kind;

    public ContextFormatLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        String text = (String) accumulated;
        return text.isEmpty() ? String.valueOf(element) : text + ", " + element;
    }
}
