// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PathBuilder {
    public Object nodes;

    public PathBuilder() {
    }

    public void moveTo(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    public void horizontalLineTo(float p0) {
        throw new UnsupportedOperationException();
    }

    public void reflectiveCurveTo(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    public void lineTo(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    public void curveTo(float p0, float p1, float p2, float p3, float p4, float p5) {
        throw new UnsupportedOperationException();
    }

    public void close() {
        throw new UnsupportedOperationException();
    }

    public void verticalLineTo(float p0) {
        throw new UnsupportedOperationException();
    }
}
