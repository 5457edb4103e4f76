// Stand-in for the Compose Material3 theme: the shapes local (LocalShapes).
package unnamed;

public interface ShapeLocals {
    LocalKey current = new LocalKey(ShapeSet.DEFAULT, (byte) 0);
}
