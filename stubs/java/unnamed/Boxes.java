// Stand-in for Compose Material3: Box(modifier) with no content under this name (Material).
package unnamed;

public interface Boxes {
    static void box(Object modifier, Object composer, int changed) {
        Material.spacer(composer, modifier);
    }
}
