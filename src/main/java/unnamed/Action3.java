/*
 * An interface that adds no members of its own to ComposableFunction.
 */
package unnamed;

public interface Action3 extends ComposableFunction {
}
