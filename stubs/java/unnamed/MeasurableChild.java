// Stand-in for the Compose UI: a name of the measurable (Constraints).
package unnamed;

public interface MeasurableChild extends Constraints {
}
