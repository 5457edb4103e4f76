package app.norbevik.data;

/** Rejection returned by the native library, carrying its version and error code. */
public final class NativeLibraryException extends IllegalStateException {
    public static final int $stable = 8;
    private final int version;
    private final int code;

    public NativeLibraryException(int version, int code) {
        super("The library operation failed.");
        this.version = version;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public final int getVersion() {
        return version;
    }
}
