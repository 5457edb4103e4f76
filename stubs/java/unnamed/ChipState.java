// Stand-in for the Compose Material3: the chips' shared state type (what a chip row renders with).
package unnamed;

public interface ChipState {
}
