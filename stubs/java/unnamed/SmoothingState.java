// Stand-in for the Compose foundation: an overscroll smoothing state (transform, sign flags).
package unnamed;

public class SmoothingState {
    public kotlin.jvm.functions.Function1 transform;
    public ObservableState isPositive = new ObservableState(false);
    public ObservableState isNegative = new ObservableState(false);
}
