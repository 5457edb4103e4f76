package unnamed;

public final class xs2 {
    private xs2() {
    }

    /** Closes the resource; a failure while closing is added to cause, which stays the one thrown. */
    public static void v(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
