/*
 * Casts its receiver to MediaItemViewModel, forwards the single argument and returns Unit.
 */
package unnamed;

/** References to the library list's one-argument methods: 5 searches by title, 6 sorts. */
public final class UnaryFunctionRef extends AbstractCallback {
    public final byte kind;

    /**
     * Reference metadata goes to AbstractCallback; only kind is stored here.
     */
    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MediaItemViewModel viewModel = (MediaItemViewModel) this.receiver;
        // Any kind other than 5 sorts, so the argument must then be a ShowSortOrder.
        if (kind == 5) {
            viewModel.search((String) value);
        } else {
            viewModel.sort((ShowSortOrder) value);
        }
        return Unit.INSTANCE;
    }
}
