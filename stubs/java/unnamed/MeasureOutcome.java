// Stand-in for the Compose UI: a name of the measured placeable (Placeable).
package unnamed;

public class MeasureOutcome extends MeasuredPlaceable {
}
