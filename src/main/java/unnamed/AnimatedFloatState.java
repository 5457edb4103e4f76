/*
 * Keeps a float animation's start and end values, an observable state that starts at the start
 * value, and a Task built from the same bounds with the shared float converter pair; getValue
 * reads that state.
 */
package unnamed;

public final class AnimatedFloatState implements SourceFlow {
    public final WrapperConfig config;
    public final AnimatedFloat valueState;
    public Float startValue;
    public Float endValue;
    public Task animator;
    public boolean finished;
    public boolean started;
    public long startNanos;

    public AnimatedFloatState(WrapperConfig wrapperConfig, Float startValue, Float endValue, UIContext uiContext) {
        this.config = wrapperConfig;
        this.startValue = startValue;
        this.endValue = endValue;
        // The state begins at startValue, so getValue returns the start until something updates
        // it.
        this.valueState = ComposeUtils.stateOf(startValue);
        ValueFunctionPair valueFunctionPair = Constants.floatConverter;
        this.animator = new Task(uiContext, valueFunctionPair, this.startValue, this.endValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
