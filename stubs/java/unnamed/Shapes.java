// Stand-in for the Compose UI: RectangleShape under this name.
package unnamed;

public interface Shapes {
    Shape rectangle = Shape.RECTANGLE;
}
