/*
 * Derives values from an AnchoredState on demand, chosen by variant. Variants 0 and 1 resolve a
 * value from the drag target, the offset and the current value. Variant 2 returns the anchors, and
 * any other variant pairs those anchors with the target value.
 */
package unnamed;

public final class SliderValueSupplier implements Computable {
    public final byte variant;
    public final AnchoredState source;

    public SliderValueSupplier(AnchoredState source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // unnamed.Computable
    public final Object compute() {
        byte id = this.variant;
        AnchoredState source = this.source;
        switch (id) {
            case 0:
                // A non-null drag target wins. A NaN offset returns the current value; otherwise
                // computeTarget resolves a value from the offset, with 0.0f as its second argument
                // and the current value as its third.
                Object refValue = source.dragTarget.getValue();
                if (refValue != null) {
                    return refValue;
                }
                float position = source.offset.getFloatValue();
                if (!Float.isNaN(position)) {
                    return source.computeTarget(position, 0.0f, source.currentValue.getValue());
                }
                return source.currentValue.getValue();
            case 1:
                Object refValue2 = source.dragTarget.getValue();
                if (refValue2 != null) {
                    return refValue2;
                }
                float pixelTickPosition = source.offset.getFloatValue();
                if (!Float.isNaN(pixelTickPosition)) {
                    Object focusedValue = source.currentValue.getValue();
                    AnchorMap tickAnchors = source.anchors();
                    // When the offset already equals the current value's anchor position, or that
                    // position is NaN, the current value is kept. Otherwise the closest anchor on
                    // the side the offset lies is chosen, falling back to the current value; for
                    // example, an anchor at 100 and an offset of 130 give closestAnchor(130,
                    // true).
                    float prefSlot = tickAnchors.positionOf(focusedValue);
                    if (prefSlot != pixelTickPosition) {
                        if (!Float.isNaN(prefSlot)) {
                            boolean direction = prefSlot < pixelTickPosition;
                            Object nearestRef = tickAnchors.closestAnchor(pixelTickPosition, direction);
                            if (nearestRef != null) {
                                return nearestRef;
                            }
                        } else {
                            return focusedValue;
                        }
                    }
                    return focusedValue;
                }
                return source.currentValue.getValue();
            case 2:
                return source.anchors();
            default:
                return new KeyValuePair(source.anchors(), source.targetValue.getValue());
        }
    }
}
