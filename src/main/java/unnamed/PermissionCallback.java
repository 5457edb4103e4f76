package unnamed;

/**
 * Starts a launcher of the activity: 1 picks a library file to import, 2 picks where a copy of the
 * open library goes.
 */
public final class PermissionCallback implements Computable {
    public final PermissionRequester requester;
    public final byte kind;

    public PermissionCallback(PermissionRequester requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                requester.request(new String[] {"application/octet-stream", "application/vnd.sqlite3", "application/x-sqlite3"});
                break;
            default:
                requester.request("norbevik.sqlite");
        }
        return Unit.INSTANCE;
    }
}
