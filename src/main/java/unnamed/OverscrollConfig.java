/*
 * A value holder for an overscroll glow colour and draw padding. The no-argument constructor
 * always sets the same two values, and equality, hashing and toString cover both fields.
 */
package unnamed;

public final class OverscrollConfig {
    public final long glowColor;
    public final PaddingInfo drawPadding;

    public OverscrollConfig() {
        long glowColor = Geometry.colorOf(0xFF666666L);
        PaddingInfo drawPadding = Geometry.paddingOf(3);
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> clazz = obj != null ? obj.getClass() : null;
            // Runtime classes are compared, so null or any other type is unequal.
            if (!OverscrollConfig.class.equals(clazz)) {
                return false;
            }
            OverscrollConfig overscrollConfig = (OverscrollConfig) obj;
            // Colours are compared through ColorUtils.sameValue rather than plain long equality.
            if (!ColorUtils.sameValue(this.glowColor, overscrollConfig.glowColor) || !this.drawPadding.equals(overscrollConfig.drawPadding)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The colour hash times 31 plus the padding hash.
        int result = Long.hashCode(this.glowColor) * 31;
        return result + this.drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + DefaultColors.describe(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
