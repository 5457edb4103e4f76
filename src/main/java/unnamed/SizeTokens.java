/*
 * Shared shape and size constants: eight RoundedShape values, each built by
 * CornerShapes.allCorners from the number in its name, plus a zero SizeValue.
 */
package unnamed;

public abstract class SizeTokens {
    public static final RoundedShape Size48 = CornerShapes.allCorners(48.0F);
    public static final RoundedShape Size28 = CornerShapes.allCorners(28.0F);
    public static final RoundedShape Size32 = CornerShapes.allCorners(32.0F);
    public static final RoundedShape Size4 = CornerShapes.allCorners(4.0F);
    public static final RoundedShape Size16 = CornerShapes.allCorners(16.0F);
    public static final RoundedShape Size20 = CornerShapes.allCorners(20.0F);
    public static final RoundedShape Size12 = CornerShapes.allCorners(12.0F);
    public static final RoundedShape Size8 = CornerShapes.allCorners(8.0F);
    public static final SizeValue Size0;

    static {
        new SizeValue(48.0F);
        new SizeValue(28.0F);
        new SizeValue(32.0F);
        new SizeValue(4.0F);
        new SizeValue(16.0F);
        new SizeValue(20.0F);
        new SizeValue(12.0F);
        // Size0 is final and assigned only here, so it is set exactly once when the class
        // initialises.
        Size0 = new SizeValue(0.0F);
        new SizeValue(8.0F);
    }
}
