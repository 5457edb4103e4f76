// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class StateFactory {
    public StateFactory(byte p0) {
    }

    public static <R> R mutableStateOf(Object p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R rememberNestedScroll(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
