// Stand-in for the Compose UI: the type of a box measure policy (BoxMeasurePolicy).
package unnamed;

public interface BoxLayoutPolicy {
}
