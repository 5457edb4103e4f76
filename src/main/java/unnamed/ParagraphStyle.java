/*
 * Immutable paragraph-level text style made of nine attributes. Integer-coded values are turned
 * into names only in toString. The constructor rejects a lineHeight that is specified but below
 * zero. merge hands both styles to ParagraphStyleMerger. equals and hashCode cover the same nine
 * fields, with lineHeight compared through PackedTextUnit.same.
 */
package unnamed;

/**
 * Paragraph-level text style. A specified lineHeight must not be negative.
 */
public final class ParagraphStyle implements AnnotatedStringAnnotation {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed text unit. PackedTextUnit.UNSPECIFIED marks it as absent, and PackedTextUnit.value
     * extracts its number.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(
            int textAlign,
            int textDirection,
            long lineHeight,
            TextIndent textIndent,
            PlatformParagraphStyle platformStyle,
            LineHeightStyle lineHeightStyle,
            int lineBreak,
            int hyphens,
            TextMotion textMotion
    ) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;

        TextUnitType[] unitTypes = PackedTextUnit.UNIT_TYPES;
        // The check is skipped when lineHeight equals PackedTextUnit.UNSPECIFIED. Otherwise the value must be at least
        // 0. A NaN value also fails the >= 0 test and is reported.
        if (!PackedTextUnit.same(lineHeight, PackedTextUnit.UNSPECIFIED) && !(PackedTextUnit.value(lineHeight) >= 0.0f)) {
            InlineChecks.throwIllegalArgument("lineHeight can't be negative (" + PackedTextUnit.value(lineHeight) + ")");
        }
    }

    /**
     * A null other returns this same instance without building a new style.
     */
    public final ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        } else {
            // All of other's fields are handed to ParagraphStyleMerger.merge together with this instance, which builds
            // the merged result.
            return ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing an instance with itself returns true without checking any field.
        if (this != other) {
            if (other instanceof ParagraphStyle) {
                ParagraphStyle style = (ParagraphStyle) other;
                // lineHeight is compared through PackedTextUnit.same rather than ==. Every field compared here
                // is also folded into hashCode.
                if (this.textAlign == style.textAlign && this.textDirection == style.textDirection && PackedTextUnit.same(this.lineHeight, style.lineHeight) && ObjectUtils.areEqual(this.textIndent, style.textIndent) && ObjectUtils.areEqual(this.platformStyle, style.platformStyle) && ObjectUtils.areEqual(this.lineHeightStyle, style.lineHeightStyle) && this.lineBreak == style.lineBreak && this.hyphens == style.hyphens && ObjectUtils.areEqual(this.textMotion, style.textMotion)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each component is added to the running result and the sum is then multiplied by 31. The
        // last one, textMotion, is added without the multiplication. For example, a running result
        // of 62 with a null textIndent gives (62 + 0) * 31 = 1922.
        int result = Integer.hashCode(this.textAlign) * 31;
        result = StringFormatter.hashInt(this.textDirection, result, 31);
        TextUnitType[] unitTypes = PackedTextUnit.UNIT_TYPES;
        result = StringFormatter.hashLong(this.lineHeight, result, 31);
        TextIndent indent = this.textIndent;
        // A null field contributes 0, so these nullable fields never throw here.
        result = (result + (indent != null ? indent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platform = this.platformStyle;
        result = (result + (platform != null ? platform.hashCode() : 0)) * 31;
        LineHeightStyle heightStyle = this.lineHeightStyle;
        result = (result + (heightStyle != null ? heightStyle.hashCode() : 0)) * 31;
        result = StringFormatter.hashInt(this.lineBreak, result, 31);
        result = StringFormatter.hashInt(this.hyphens, result, 31);
        TextMotion motion = this.textMotion;
        return result + (motion != null ? motion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The five integer or packed fields are turned into readable names before they are
        // appended. The object fields are appended through their own toString.
        String alignText = TextAlignNames.nameOf(this.textAlign);
        String directionText = TextDirectionNames.nameOf(this.textDirection);
        String lineHeightText = PackedTextUnit.describe(this.lineHeight);
        String lineBreakText = LineBreakNames.nameOf(this.lineBreak);
        String hyphensText = HyphensFormatter.a(this.hyphens);
        // builderOf starts the text with the first five pieces, up to the open "lineHeight="
        // label.
        StringBuilder builder = StringFormatter.builderOf("ParagraphStyle(textAlign=", alignText, ", textDirection=", directionText, ", lineHeight=");

        builder.append(lineHeightText);
        builder.append(", textIndent=");
        builder.append(this.textIndent);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(this.lineHeightStyle);
        builder.append(", lineBreak=");
        StringFormatter.appendAll(builder, lineBreakText, ", hyphens=", hyphensText, ", textMotion=");
        return builder.append(this.textMotion).append(")").toString();
    }
}
