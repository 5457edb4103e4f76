/*
 * Immutable request to connect to a hosted server. It holds the server, credentials, an
 * account-creation flag, an invite code, a flag to download the library, and an optional profile
 * id to reauthenticate. copy rebuilds a request and can swap in a new profile id. equals and
 * hashCode compare all seven fields in declaration order.
 */
package unnamed;

public final class HostedConnectRequest {

    public final String server;
    public final String username;
    public final String password;
    public final boolean createAccount;
    public final String inviteCode;
    public final boolean downloadLibrary;
    public final String reauthenticateProfileId;

    public HostedConnectRequest(String server, String username, String password, boolean createAccount, String inviteCode, boolean downloadLibrary, String reauthenticateProfileId) {
        super();
        this.server = server;
        this.username = username;
        this.password = password;
        this.createAccount = createAccount;
        this.inviteCode = inviteCode;
        this.downloadLibrary = downloadLibrary;
        this.reauthenticateProfileId = reauthenticateProfileId;
    }

    // Bit 0x20 keeps downloadLibrary (otherwise true), bit 0x40 keeps reauthenticateProfileId.
    public static HostedConnectRequest copy(HostedConnectRequest request, String reauthenticateProfileId, int mask) {
        // The first five fields are always copied from request. Example: mask 0 gives
        // downloadLibrary true and the passed profile id. Mask 0x60 gives a request equal to the
        // original.
        String server = request.server;
        String username = request.username;
        String password = request.password;
        boolean createAccount = request.createAccount;
        String inviteCode = request.inviteCode;
        boolean downloadLibrary = (mask & 0x20) != 0 ? request.downloadLibrary : true;
        String profileId = (mask & 0x40) != 0 ? request.reauthenticateProfileId : reauthenticateProfileId;
        return new HostedConnectRequest(server, username, password, createAccount, inviteCode, downloadLibrary, profileId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostedConnectRequest)) {
            return false;
        }
        HostedConnectRequest that = (HostedConnectRequest) other;
        // String fields are compared through ObjectUtils.areEqual, so two nulls match. The two
        // booleans are compared with !=.
        if (!ObjectUtils.areEqual(server, that.server)) {
            return false;
        }
        if (!ObjectUtils.areEqual(username, that.username)) {
            return false;
        }
        if (!ObjectUtils.areEqual(password, that.password)) {
            return false;
        }
        if (createAccount != that.createAccount) {
            return false;
        }
        if (!ObjectUtils.areEqual(inviteCode, that.inviteCode)) {
            return false;
        }
        if (downloadLibrary != that.downloadLibrary) {
            return false;
        }
        if (!ObjectUtils.areEqual(reauthenticateProfileId, that.reauthenticateProfileId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // server.hashCode is called directly, so server must be non-null. The nested mixes run
        // inside out: server times 31, then username, password, createAccount, inviteCode and
        // downloadLibrary, each folded in with factor 31.
        int hash = HashMix.mixBoolean(StringFormatter.mixString(HashMix.mixBoolean(StringFormatter.mixString(StringFormatter.mixString(this.server.hashCode() * 31, 31, username), 31, password), 31, createAccount), 31, inviteCode), 31, downloadLibrary);
        String profileId = this.reauthenticateProfileId;
        // The profile id is added last without a multiply; a null id adds 0.
        return hash + (profileId == null ? 0 : profileId.hashCode());
    }

    @Override
    public final String toString() {
        // All seven fields are written in declaration order; the profile id and the closing
        // parenthesis go through StringFormatter.finishWith.
        return StringFormatter.finishWith(StringFormatter.startBuilder("HostedConnectRequest(server=", server, ", username=", username, ", password=").append(password)
                .append(", createAccount=").append(createAccount).append(", inviteCode=").append(inviteCode).append(", downloadLibrary=")
                .append(downloadLibrary).append(", reauthenticateProfileId="), reauthenticateProfileId, ")");
    }
}
