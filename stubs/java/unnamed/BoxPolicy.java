// Stand-in for the Compose UI: a name of the Box measure policy (BoxMeasurePolicy).
package unnamed;

public interface BoxPolicy {
}
