// Stand-in for the Compose animation: an easing type.
package unnamed;

public interface InterpolatorSpec {
}
