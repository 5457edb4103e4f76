// Stand-in for the Compose runtime: a name of the composition-local map, also passed to runtime fragments.
package unnamed;

public interface Applier {
    /** Only the movable-content fragments call this; content is never moved here. */
    default void insertValue(Object value) {
        throw new UnsupportedOperationException("movable content");
    }
}
