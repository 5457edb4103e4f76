// Stand-in for the Compose Material3 theme: the shape scale (Shapes), the value of ShapeLocals.current.
package unnamed;

public class ShapeSet {
    public static final ShapeSet DEFAULT = new ShapeSet();
    public final RoundedCornerShape extraSmall = CornerShapes.allCorners(4f), small = CornerShapes.allCorners(8f), medium = CornerShapes.allCorners(12f),
            large = CornerShapes.allCorners(16f), extraLarge = CornerShapes.allCorners(28f);
}
