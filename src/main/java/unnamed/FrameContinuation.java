/*
 * A Continuation subtype; FlowValueCollector.emit takes it as its continuation argument.
 */
package unnamed;

public interface FrameContinuation extends Continuation {
}
