// Stand-in for Compose Material3: ListItem(headline, modifier, overline, supporting, leading, trailing, colors) under this name (Material).
package unnamed;

public interface ScaffoldUtils {
    static void listItem(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors, Object composer, int changed, int defaults) {
        Material.listItem(composer, headline, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? null : overline, (defaults & 8) != 0 ? null : supporting, (defaults & 16) != 0 ? null : leading,
                (defaults & 32) != 0 ? null : trailing, colors instanceof Long ? (Long) colors : Nodes.UNSPECIFIED_COLOR, null, true);
    }
}
