// Stand-in for the Compose animation: an animation spec type (animations jump to their target here).
package unnamed;

public interface SpecValue {
}
