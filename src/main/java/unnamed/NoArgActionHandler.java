/*
 * Runs one of five no-argument ProfileViewModel methods when invoked, chosen by the kind byte
 * fixed at construction, and passes the other constructor arguments unchanged to AbstractCallback.
 */
package unnamed;

/** The dialogs' references to ProfileViewModel's methods without arguments; kind picks the method. */
public final class NoArgActionHandler extends AbstractCallback {
    public final byte kind;

    public NoArgActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The owner field, cast to ProfileViewModel, is the target.
        ProfileViewModel viewModel = (ProfileViewModel) this.owner;
        // Kinds 1 to 4 are matched exactly, and every other value, such as 0 or 5, falls through
        // to saveHistoryAction.
        switch (this.kind) {
            case 1:
                viewModel.addManually();
                break;
            case 2:
                viewModel.dismissEdit();
                break;
            case 3:
                viewModel.saveEdit();
                break;
            case 4:
                viewModel.dismissHistoryAction();
                break;
            default:
                viewModel.saveHistoryAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
