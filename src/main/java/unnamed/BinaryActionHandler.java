/*
 * A bound method reference whose invoke casts the receiver and both arguments to the types its
 * kind selects, calls that one method and returns Unit. A receiver or argument of the wrong type
 * throws ClassCastException at the cast.
 */
package unnamed;

/** The screens' references to the view models' two-argument methods; kind picks the method. */
public final class BinaryActionHandler extends AbstractCallback {
    public final byte kind;

    public BinaryActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object receiver = this.owner;
        // Kind 2 makes a new item, 3 renames a library, 4 changes the password and 5 passes an
        // event type to watch. Any other kind sets the hold flag, and a null second then throws
        // NullPointerException when it is unboxed.
        switch (this.kind) {
            case 2:
                ((ProfileViewModel) receiver).newItem((MediaType) first, (String) second);
                break;
            case 3:
                ((ProfileViewModel) receiver).renameLibrary((String) first, (String) second);
                break;
            case 4:
                ((HostedSyncManager) receiver).changePassword((String) first, (String) second);
                break;
            case 5:
                ((ProfileViewModel) receiver).watch((LibraryItem) first, (EventType) second);
                break;
            default:
                ((ProfileViewModel) receiver).setOnHold((LibraryItem) first, ((Boolean) second).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
