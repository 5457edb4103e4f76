// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class tm {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;

    private tm() {
    }
}
