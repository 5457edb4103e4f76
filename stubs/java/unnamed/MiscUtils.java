// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface MiscUtils {
    public static Callback composableLambda(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    static byte[] readBytes(java.io.InputStream stream, long contentLength, int limit) throws java.io.IOException {
        return CommonUtils.readBytes(stream, contentLength, limit);
    }
}
