/*
 * A one-argument callback with two behaviours, selected by an id that the constructor overload
 * fixes: id 0 receives a host string and id 1 receives a HostedConnectRequest. Both start a
 * connection through appState.connection. On SDK 37 or later, if ApiClient.isLocalHostExempt
 * accepts the target and ACCESS_LOCAL_NETWORK is not granted, the argument is parked in
 * pendingValue and the permission is requested instead, and no connection starts in that call.
 * Either way the callback returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.norbevik.MainActivity;

import java.util.concurrent.ConcurrentHashMap;

public final class LocalNetworkPermissionHandler implements Function1Ref {
    /**
     * Set only by the constructors, 0 or 1; h treats every value other than 0 as the request
     * branch.
     */
    public final byte id;
    public final MainActivity activity;
    public final PermissionRequester permissionRequester;
    public final ProfileViewModel appState;
    /**
     * Holds whichever argument was deferred while the permission request is pending.
     */
    public final ModifierResolver pendingValue;

    /**
     * Sets id 0, the host-string branch; this overload differs from the second one only in
     * parameter order.
     */
    public LocalNetworkPermissionHandler(ProfileViewModel appState, MainActivity activity, PermissionRequester permissionRequester, ModifierResolver pendingValue) {
        id = 0;
        this.appState = appState;
        this.activity = activity;
        this.permissionRequester = permissionRequester;
        this.pendingValue = pendingValue;
    }

    @Override
    public final Object h(Object o) {
        byte id = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        ModifierResolver pendingValue = this.pendingValue;
        ProfileViewModel appState = this.appState;
        PermissionRequester permissionRequester = this.permissionRequester;
        Context context = this.activity;
        switch (id) {
            case 0:
                {
                    String host = (String) o;
                    int stability = MainActivity.stable;
                    // The UI state is reset before the permission check, so the reset applies even
                    // when the connection is deferred.
                    HostedSyncManager connection = appState.connection;
                    MutableStateFlow uiState = connection.uiState;
                    // 32253 marks which fields keep their current values.
                    uiState.updateState(null,
                            SyncUiState.copy((SyncUiState) uiState.getValue(), null, null, null, false, null, null, null, false, null, null,
                            null, null, null, false, false, null, 32253));
                    // checkSelfPermission returns 0 when granted, so any nonzero value means the
                    // permission is missing and the connection has to wait.
                    if (Build.VERSION.SDK_INT >= 37) {
                        ConcurrentHashMap hosts = ApiClient.versionCache;
                        if (ApiClient.isLocalHostExempt(host) && context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                            // The host is stored before the request is made, so it is already in
                            // place when the permission result arrives.
                            pendingValue.setValue(host);
                            permissionRequester.request("android.permission.ACCESS_LOCAL_NETWORK");
                            return unit;
                        }
                    }
                    // Reached on older SDKs, for hosts the check does not accept, or once the
                    // permission is held.
                    connection.connectToHost(host);
                    return unit;
                }
            default:
                {
                    // Same permission gate as case 0, applied to request.server, but this branch
                    // leaves the sync UI state as it is.
                    HostedConnectRequest request = (HostedConnectRequest) o;
                    int stability = MainActivity.stable;
                    if (Build.VERSION.SDK_INT >= 37) {
                        ConcurrentHashMap hosts = ApiClient.versionCache;
                        if (ApiClient.isLocalHostExempt(request.server) && context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                            pendingValue.setValue(request);
                            permissionRequester.request("android.permission.ACCESS_LOCAL_NETWORK");
                            return unit;
                        }
                    }
                    appState.connection.connectHosted(request);
                    return unit;
                }
        }
    }

    /**
     * Sets id 1, the HostedConnectRequest branch.
     */
    public LocalNetworkPermissionHandler(MainActivity activity, PermissionRequester permissionRequester, ProfileViewModel appState, ModifierResolver pendingValue) {
        id = 1;
        this.activity = activity;
        this.permissionRequester = permissionRequester;
        this.appState = appState;
        this.pendingValue = pendingValue;
    }
}
