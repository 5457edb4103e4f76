// Stand-in for Compose UI: Arrangement.spacedBy(space, alignment) under this name.
package unnamed;

public class Dimension extends SpacedArrangement {
    public Dimension(float space, Object alignment) {
        super(space, null);
    }
}
