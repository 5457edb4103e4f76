/*
 * A marker type: a CoroutineContext that declares no members of its own.
 */
package unnamed;

public interface WrappedContext extends CoroutineContext {
}
