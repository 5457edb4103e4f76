package unnamed;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeWithCause(java.io.Closeable closeable, Throwable cause) {
        xs2.v(closeable, cause);
    }
}
