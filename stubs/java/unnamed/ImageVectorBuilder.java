// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ImageVectorBuilder {
    public ImageVectorBuilder(Object p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {
    }

    public static void addPath(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    public <R> R build() {
        throw new UnsupportedOperationException();
    }
}
