// Stand-in for the Compose UI: a name of the measure scope (MeasureScope).
package unnamed;

public interface MeasureContext extends MeasureScope {
}
