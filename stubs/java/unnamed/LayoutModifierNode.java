// Stand-in for the Compose UI: a layout modifier node: e measures (scope, measurable, constraints); E/W/f/p are its intrinsic sizes.
package unnamed;

public interface LayoutModifierNode {
    MeasuredPlaceable e(MeasureScopeShorthand scope, Measurable measurable, long constraints);

    default int E(c71 scope, Measurable measurable, int width) {
        return measurable.d0(width);
    }

    default int W(c71 scope, Measurable measurable, int height) {
        return measurable.R(height);
    }

    default int f(c71 scope, Measurable measurable, int height) {
        return measurable.R(height);
    }

    default int p(c71 scope, Measurable measurable, int width) {
        return measurable.b0(width);
    }
}
