// Stand-in for androidx.profileinstaller's receiver: there is no baseline profile to install here (compile-level; members no job reaches throw).
package androidx.profileinstaller;

public class ProfileInstallReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
