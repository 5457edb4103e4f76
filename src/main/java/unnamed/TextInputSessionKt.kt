/*
 * Starts a text input session on the host of an attached node unless an ancestor already holds
 * sessionHolder; in either case the call never returns normally.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

val sessionHolder: TraversalKey = TraversalKey(Factory(15), 1)

suspend fun startTextInputSession(node: TextInputNode, request: SuspendAction): Nothing {
    if (!node.baseNode.isAttached) {
        error("establishTextInputSession called from an unattached node")
    }
    val view = NodeLookup.requireHost(node)
    val parentFocusNode = NodeLookup.requireLayoutNode(node).sessionNode as SessionNode
    if (FocusSessionCoordinator.findAncestor(parentFocusNode, sessionHolder) == null) {
        awaitTextInput(view, request)
    }
    // Reached when an ancestor already holds the session, so the caller ends in cancellation.
    throw CancellationException()
}

suspend fun awaitTextInput(host: TextInputHost, checkpoint: suspend (Any?) -> Any?): Nothing {
    (host as ComposeHost).startInputSession(checkpoint)
}
