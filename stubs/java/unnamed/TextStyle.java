// Stand-in for the Compose UI: a text style (color, size in sp, weight, italic, line height); also TypeStyle and TextStyleType.
package unnamed;

import java.util.Objects;

/**
 * Keeps only color, size, weight, italic and line height, far fewer attributes than Compose's
 * TextStyle.
 */
public class TextStyle implements TypeStyle, TextStyleType {
    public static final TextStyle Default = new TextStyle(Nodes.UNSPECIFIED_COLOR, Float.NaN, 0, false, Float.NaN);

    public final long color;
    public final float fontSize;
    public final int fontWeight;
    public final boolean italic;
    public final float lineHeight;

    public TextStyle(long color, float fontSize, int fontWeight, boolean italic, float lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.lineHeight = lineHeight;
    }

    public static TextStyle of(float fontSize, int fontWeight, float lineHeight) {
        return new TextStyle(Nodes.UNSPECIFIED_COLOR, fontSize, fontWeight, false, lineHeight);
    }

    /** This style with the specified parts of other on top. */
    public TextStyle merge(TextStyle other) {
        if (other == null) return this;
        // Italic is ORed, so merging never clears it, unlike Compose, where a specified normal
        // font style wins.
        return new TextStyle(Nodes.isSpecified(other.color) ? other.color : color, Float.isNaN(other.fontSize) ? fontSize : other.fontSize,
                other.fontWeight != 0 ? other.fontWeight : fontWeight, other.italic || italic, Float.isNaN(other.lineHeight) ? lineHeight : other.lineHeight);
    }

    public TextStyle withColor(long color) {
        return new TextStyle(color, fontSize, fontWeight, italic, lineHeight);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) return false;
        TextStyle t = (TextStyle) o;
        return t.color == color && Float.compare(t.fontSize, fontSize) == 0 && t.fontWeight == fontWeight && t.italic == italic && Float.compare(t.lineHeight, lineHeight) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, italic, lineHeight);
    }
}
