// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SpValidator {
    public static boolean isSpUnit(long type, long sp) {
        return type == sp;
    }
}
