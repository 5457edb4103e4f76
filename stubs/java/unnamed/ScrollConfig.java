// Stand-in for the Compose foundation: Arrangement.spacedBy(dp, alignment) under this name.
package unnamed;

public class ScrollConfig extends SpacedArrangement {
    public ScrollConfig(float spacing, Object alignment) { super(spacing, alignment); }
}
