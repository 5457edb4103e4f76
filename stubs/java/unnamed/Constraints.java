// Stand-in for the Compose UI: a measurable, under the name the first commit casts children to.
package unnamed;

/** A child a measure policy measures once per pass (also MeasurableChild). */
public interface Constraints extends Measurable {
    MeasureOutcome measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int width);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
