// Stand-in for androidx.startup's StartupException (compile-level; members no job reaches throw).
package unnamed;

public class UnsupportedExportModeException extends RuntimeException {
    public UnsupportedExportModeException() {
    }

    public UnsupportedExportModeException(Throwable cause) {
        super(cause);
    }
}
