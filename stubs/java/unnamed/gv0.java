// Stand-in for the Compose UI: a layout modifier node: e measures (scope, measurable, constraints); E/W/f/p are its intrinsic sizes.
package unnamed;

public interface gv0 {
    MeasuredPlaceable e(MeasureScopeShorthand scope, h91 measurable, long constraints);

    default int E(c71 scope, h91 measurable, int width) {
        return measurable.d0(width);
    }

    default int W(c71 scope, h91 measurable, int height) {
        return measurable.R(height);
    }

    default int f(c71 scope, h91 measurable, int height) {
        return measurable.R(height);
    }

    default int p(c71 scope, h91 measurable, int width) {
        return measurable.b0(width);
    }
}
