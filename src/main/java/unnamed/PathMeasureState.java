/*
 * Bundles a path, a measurer wrapping a new android PathMeasure, and a second path, each created
 * once in the constructor and kept for reuse.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureState {
    public final PathHandle path;
    public final PathMeasurer pathMeasure;
    public final PathHandle tempPath;

    public PathMeasureState() {
        PathHandle path = PathFactory.create();
        PathMeasurer pathMeasure = new PathMeasurer(new PathMeasure());
        PathHandle tempPath = PathFactory.create();
        this.path = path;
        this.pathMeasure = pathMeasure;
        this.tempPath = tempPath;
    }
}
