/*
 * Extends CollectableFlow and declares no members of its own.
 */
package unnamed;

public interface DistinctFlow extends CollectableFlow {
}
