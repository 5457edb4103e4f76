// Stand-in for the Compose foundation: a single-line text field's horizontal scroll (offset keeps the cursor in view).
package unnamed;

public final class ScrollerPosition {
    public final FloatState offset = new FloatState(0f);

    /** Moves the offset so the cursor rectangle stays within the container. */
    public void place(Object orientation, Rectangle cursor, int containerSize, int textSize) {
        float value = offset.get();
        float max = Math.max(0, textSize - containerSize);
        if (cursor != null) {
            if (cursor.left < value) value = cursor.left;
            else if (cursor.right > value + containerSize) value = cursor.right - containerSize;
        }
        value = Math.max(0, Math.min(max, value));
        if (value != offset.get()) offset.set(value);
    }
}
