// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TaskQueue {
    public PackedCounter counter;

    public TaskQueue() {
    }

    public TaskQueue(Scope scope, DensityConverter dispatcher, ItemResolver resolver, PipelineSpec spec, java.util.List items, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    public boolean isStale() {
        throw new UnsupportedOperationException();
    }
}
