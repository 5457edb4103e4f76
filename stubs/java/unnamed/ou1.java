// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ou1 {
    @SuppressWarnings("unchecked")
    public static <T> T D(Object modifier, Object values) {
        return (T) ModifierElements.on(modifier, values);
    }

    @SuppressWarnings("unchecked")
    public static <T> T G(Object modifier, float horizontal, float vertical, int mask) {
        return (T) ModifierElements.padding(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    @SuppressWarnings("unchecked")
    public static <T> T E(Object modifier, float all) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(all, all, all, all));
    }
}
