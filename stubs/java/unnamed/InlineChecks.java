// Stand-in for the Compose runtime/UI: a failed argument check with its message (compile-level; members no job reaches throw).
package unnamed;

public interface InlineChecks {
    static void throwIllegalArgument(Object p0) {
        throw new UnsupportedOperationException();
    }
}
