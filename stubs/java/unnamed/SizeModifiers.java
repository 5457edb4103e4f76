// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SizeModifiers {
    Object FILL_MAX_SIZE = Modifier.of(new ModifierElements.Fill(true, true, 1f));

    FillModifier fillMax = null;

    @SuppressWarnings("unchecked")
    public static <T> T fillMaxWidth(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(true, false, fraction));
    }

    /**
     * Compose's weight rejects a weight that is not above zero; this method passes the weight on
     * without checking it, and it always sets fill to true.
     */
    @SuppressWarnings("unchecked")
    public static <T> T weight(Object modifier, float weight) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Weight(weight, true));
    }

    /** heightIn(min, max); bit 1 of mask leaves max unset. */
    @SuppressWarnings("unchecked")
    public static <T> T size(Object modifier, float min, float max, int mask) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Size(Float.NaN, Float.NaN, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max, true));
    }

    @SuppressWarnings("unchecked")
    public static <T> T fillWidth(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(true, false, fraction));
    }

    @SuppressWarnings("unchecked")
    public static <T> T height(Object modifier, float height) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Size(Float.NaN, Float.NaN, height, height, true));
    }

    @SuppressWarnings("unchecked")
    public static <T> T fillMaxHeight(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(false, true, fraction));
    }

    /** widthIn(min, max); bits 0 and 1 of mask leave them unset. */
    @SuppressWarnings("unchecked")
    public static <T> T constrainWidth(Object modifier, float min, float max, int mask) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Size((mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max, Float.NaN, Float.NaN, true));
    }

    @SuppressWarnings("unchecked")
    public static <T> T fillFraction(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(true, true, fraction));
    }

    /** width(width) (MediaDetailContent's poster, spacer and narrow button). */
    @SuppressWarnings("unchecked")
    public static <T> T padded(Object modifier, float width) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Size(width, width, Float.NaN, Float.NaN, true));
    }
}
