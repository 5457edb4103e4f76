/*
 * Modifier node holding a Container reference; its s() method returns a fixed class-name string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends BaseModifier implements TraversalNode {
    
    public Container r;

    @Override
    public final Object s() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
