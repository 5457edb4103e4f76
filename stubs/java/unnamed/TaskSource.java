// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TaskSource {
    public void render(Long displayIndex, int flags, Timeline weightSum, Handler2 keepOffsets, long value, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
