// Stand-in for androidx.profileinstaller's diagnostics callback (compile-level; members no job reaches throw).
package unnamed;

public interface InstallObserver {
    void logCompressedDiagnostic();

    void onInstallResult(int code, Object data);
}
