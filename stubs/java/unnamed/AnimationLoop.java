// Stand-in for the Compose animation: an animation scope (its state and cancel).
package unnamed;

public class AnimationLoop {
    public AnimatedValue value = new AnimatedValue();
    public void cancel() { }
}
