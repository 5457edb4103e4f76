/*
 * Keeps one TaskQueue built from fixed inputs and a changing ActionOptions key, reusing it until
 * the key changes or the queue reports itself stale.
 */
package unnamed;

import java.util.List;

public final class PipelineCache {
    public TaskQueue pipeline;
    public ActionOptions lastKey;
    public final Scope scope;
    public final PipelineSpec config;
    public final boolean enabled;
    public final DensityConverter dispatcher;
    public final ItemResolver resolver;
    public final List items;

    public PipelineCache(Scope scope, DensityConverter dispatcher, ItemResolver resolver, PipelineSpec config, List items, boolean enabled) {
        this.scope = scope;
        this.config = config;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.resolver = resolver;
        this.items = items;
    }

    public final void refreshPipeline(ActionOptions key) {
        TaskQueue current = pipeline;
        // Keys are compared by identity: passing the same key object again keeps a queue that is
        // not stale, while an equal but distinct key rebuilds it. lastKey changes only on a
        // rebuild.
        if(current == null || key != lastKey || current.isStale()) {
            lastKey = key;
            current = new TaskQueue(scope, dispatcher, resolver, PipelineFactory.buildSpec(config, key), items, enabled);
        }
        pipeline = current;
    }
}
