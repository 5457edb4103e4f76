// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SizeModifierFactory {
    /**
     * fillMaxSize is a fixed value here with fraction 1, whereas Compose's fillMaxSize is a call
     * that takes the fraction.
     */
    Modifier fillMaxSize = Modifier.of(new ModifierElements.Fill(true, true, 1f));

    @SuppressWarnings("unchecked")
    public static <T> T size(Object modifier, float size) {
        return (T) ModifierElements.on(modifier, ModifierElements.Size.exact(size, size));
    }

    @SuppressWarnings("unchecked")
    public static <T> T height(Object modifier, float height) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Size(Float.NaN, Float.NaN, height, height, true));
    }

    @SuppressWarnings("unchecked")
    public static <T> T fillMaxWidth(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(true, false, fraction));
    }
}
