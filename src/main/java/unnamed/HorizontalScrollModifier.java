package unnamed;

/**
 * This modifier lets a child measure wider than the incoming maximum, but it always reports at
 * most that maximum width.
 */
public final class HorizontalScrollModifier implements LayoutMeasurer {
    public final ScrollerPosition scrollerPosition;

    public final int cursorOffset;

    public final TransformedTextValue transformedText;

    public final Computable textLayoutResultProvider;

    public HorizontalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset,
            TransformedTextValue transformedText, Computable textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        long original;
        // Keep the given constraints if the child already fits, else lift the maximum width.
        if (measurable.maxIntrinsicWidth(ConstraintsOps.maxHeight(constraints)) < ConstraintsOps.maxWidth(constraints)) {
            original = constraints;
        } else {
            original = constraints;
            // The width bound is relaxed to Integer.MAX_VALUE so the child measures at its full
            // width.
            constraints = ConstraintsOps.copy(original, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        PlacedNode placeable = measurable.measure(constraints);
        // The reported width is clamped to the original maximum. The placement block receives both
        // the placeable and this clamped width.
        int width = Math.min(placeable.width, ConstraintsOps.maxWidth(original));
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(this, scope, placeable, width, (byte) 1);
        return scope.layout(width, height, EmptyMaps.EMPTY, block);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalScrollModifier) {
                HorizontalScrollModifier that = (HorizontalScrollModifier) other;
                // scrollerPosition is compared by reference, while the other fields are compared
                // by value. hashCode uses the same four fields.
                if (this.scrollerPosition != that.scrollerPosition) {
                    return false;
                }
                if (this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText)
                        && ObjectUtils.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.scrollerPosition.hashCode() * 31;
        int withOffset = InlineHelpers.hashInt(this.cursorOffset, result, 31);
        int withText = (this.transformedText.hashCode() + withOffset) * 31;
        return this.textLayoutResultProvider.hashCode() + withText;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HorizontalScrollLayoutModifier(scrollerPosition=");
        builder.append(this.scrollerPosition);
        builder.append(", cursorOffset=");
        builder.append(this.cursorOffset);
        builder.append(", transformedText=");
        builder.append(this.transformedText);
        builder.append(", textLayoutResultProvider=");
        builder.append(this.textLayoutResultProvider);
        builder.append(')');
        return builder.toString();
    }
}
