// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface PaddingModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object modifier, float horizontal, float vertical, int mask) {
        return (T) ModifierElements.padding(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    @SuppressWarnings("unchecked")
    public static <T> T padding(Object modifier, float all) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(all, all, all, all));
    }

    /** padding(PaddingValues): values other than a Padding element add nothing. */
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object modifier, Object values) {
        if (values instanceof PaddingValues) values = ((PaddingValues) values).element();
        return (T) (values instanceof ModifierElements.Padding ? ModifierElements.on(modifier, values) : modifier);
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingAll(Object modifier, float all) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(all, all, all, all));
    }
}
