/*
 * Holds two Action2 functions as a fixed pair, such as the converter pair AnimatedFloatState hands
 * to its Task.
 */
package unnamed;

public final class ValueFunctionPair {
    public final Action2 first;
    public final Action2 second;

    public ValueFunctionPair(Action2 first, Action2 second) {
        this.first = first;
        this.second = second;
    }
}
