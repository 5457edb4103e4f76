/*
 * Forwards a three-argument call to one of three receiver types, casting the receiver and the
 * arguments according to kind, and returns Unit on every path.
 */
package unnamed;

/** The screens' references to the view models' three-argument methods; kind picks the method. */
public final class TernaryActionHandler extends AbstractCallback implements LibraryHoster {
    public final byte kind;

    /**
     * Reference metadata passes straight to AbstractCallback; only kind is kept here.
     */
    public TernaryActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object receiver = this.receiver;
        switch (this.kind) {
            // Kind 0 unboxes the second argument as a Boolean, so a null there throws.
            case 0:
                ((HostedSyncManager) receiver).resolveConflict((LibraryConflict) first, ((Boolean) second).booleanValue(), third);
                break;
            case 1:
                ((ProfileViewModel) receiver).editSeasonMapping((LibraryItem) first, (ProviderSource) second, (ProviderMappings) third);
                break;
            // Every kind other than 0 and 1 lands here and casts the receiver to ListViewModel.
            default:
                ((ListViewModel) receiver).open((LibraryItem) first, (ActionType) second, (LibraryItem) third);
                break;
        }
        return Unit.INSTANCE;
    }
}
