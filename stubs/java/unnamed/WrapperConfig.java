// Stand-in for the Compose animation: a running flag's holder (state).
package unnamed;

public class WrapperConfig {
    public ObservableState state = new ObservableState(false);
}
