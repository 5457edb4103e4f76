// Stand-in for the Compose foundation: Arrangement.spacedBy(dp, alignment) under this name.
package unnamed;

public class Spacing extends SpacedArrangement {
    public Spacing(float spacing, Object alignment) {
        super(spacing, alignment);
    }
}
