/*
 * A coroutine-context key typed to the app's ContextElement, with no added members.
 */
package unnamed;

public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<ContextElement> {
}
