/*
 * Wraps a kotlinx dispatcher and forwards dispatching, the dispatch-needed check and toString to
 * it unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher under the app's name: it dispatches through the real one it holds. */
public final class DelegatingDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DelegatingDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Forwarding this keeps kotlinx's choice between running in place and dispatching
        // identical to the wrapped dispatcher's.
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        // Debug output of coroutines shows the wrapped dispatcher's name.
        return dispatcher.toString();
    }
}
