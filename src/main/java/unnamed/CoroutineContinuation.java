/*
 * A Continuation subtype that adds no members of its own.
 */
package unnamed;

public interface CoroutineContinuation extends Continuation {
}
