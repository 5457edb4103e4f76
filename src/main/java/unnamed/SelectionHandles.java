package unnamed;

public abstract class SelectionHandles {
    public static final EventSource handleInfo = new EventSource("SelectionHandleInfo");

    // Returns the packed offset with its y coordinate (low 32 bits) reduced by one.
    public static final long shiftHandleOffset(long offset) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
        float rawX = Float.intBitsToFloat((int) (offset >> 32));
        float rawY = Float.intBitsToFloat((int) (offset & 4294967295L));
        float f = rawY - 1.0f;
        // The mask stops a negative y from sign-extending into the x half. For example, y = 0.5f
        // gives -0.5f, with bits 0xBF000000.
        long bits1 = ((long) Float.floatToRawIntBits(f)) & 4294967295L;
        return bits1 | (((long) Float.floatToRawIntBits(rawX)) << 32);
    }
}
