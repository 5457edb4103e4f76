// Stands in for androidx.activity.ComponentActivity.NonConfigurationInstances: the view-model store kept across recreation.
package unnamed;

public final class RetainedState {
    public final ModelStore stateHolder;

    public RetainedState(ModelStore stateHolder) {
        this.stateHolder = stateHolder;
    }
}
