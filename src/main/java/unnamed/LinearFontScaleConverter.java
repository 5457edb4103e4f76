/*
 * Converts between sp and dp by one constant factor. Equality and hash depend only on that factor,
 * so two converters with the same scale are interchangeable.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    /**
     * convertDpToSp and convertSpToDp are inverse maps: at scale 2, convertSpToDp(14) is 28 and convertDpToSp(28) is 14.
     */
    @Override
    public final float convertDpToSp(float f) {
        // A fontScale of 0 gives infinity or NaN here, because float division does not throw.
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare, unlike ==, makes NaN scales equal to each other and keeps 0.0 apart from
        // -0.0, which matches Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
