// Stand-in for the Compose foundation: a rounded-corner shape type (RoundedShape).
package unnamed;

public interface CornerRadii extends Shape {
}
