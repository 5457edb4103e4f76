/*
 * Dispatches each call to one of eleven no-argument methods on a ProfileViewModel or a
 * HostedSyncManager, picked by the kind byte. The owner's class must match the chosen method, or
 * the cast throws ClassCastException.
 */
package unnamed;

/** The screens' references to the view models' methods without arguments; kind picks the method. */
public final class NullaryActionHandler extends AbstractCallback {
    public final byte kind;

    public NullaryActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The owner field is the target of every call.
        Object receiver = this.owner;
        // Kinds 18 to 27 are matched exactly. Any other value reaches revokeOtherSessions, so the
        // owner must then be a HostedSyncManager.
        switch (this.kind) {
            case 18:
                ((ProfileViewModel) receiver).clearNotice();
                break;
            case 19:
                ((ProfileViewModel) receiver).create();
                break;
            case 20:
                ((ProfileViewModel) receiver).share();
                break;
            case 21:
                ((HostedSyncManager) receiver).trustCertificate();
                break;
            case 22:
                ((HostedSyncManager) receiver).rejectCertificate();
                break;
            case 23:
                ((ProfileViewModel) receiver).clearUnsupportedPrompt();
                break;
            case 24:
                ((ProfileViewModel) receiver).closeLibrary();
                break;
            case 25:
                ((HostedSyncManager) receiver).syncNow();
                break;
            case 26:
                ((HostedSyncManager) receiver).signOut();
                break;
            case 27:
                ((HostedSyncManager) receiver).loadAccountSessions();
                break;
            default:
                ((HostedSyncManager) receiver).revokeOtherSessions();
                break;
        }
        // Always yields Unit.INSTANCE, whichever method ran.
        return Unit.INSTANCE;
    }
}
