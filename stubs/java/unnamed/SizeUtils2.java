// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SizeUtils2 {
    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    public static boolean isUnspecified(long size) {
        return size == 9205357640488583168L;
    }
}
