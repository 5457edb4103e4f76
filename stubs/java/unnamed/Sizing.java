// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Sizing {
    @SuppressWarnings("unchecked")
    public static <T> T fillMaxWidth(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(true, false, fraction));
    }

    /**
     * Both bounds must be passed here, whereas Compose's heightIn lets each default to
     * unspecified.
     */
    @SuppressWarnings("unchecked")
    public static <T> T heightIn(Object modifier, float min, float max) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Size(Float.NaN, Float.NaN, min, max, true));
    }

    @SuppressWarnings("unchecked")
    public static <T> T fillWidth(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(true, false, fraction));
    }
}
