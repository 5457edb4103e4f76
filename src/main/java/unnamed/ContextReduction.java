/*
 * A ContextElement subtype that adds no members; CoroutineElement builds on it.
 */
package unnamed;

public interface ContextReduction extends ContextElement {
}
