// Stand-in for Compose Material3: HorizontalDivider(modifier, thickness, color) under this name (Material).
package unnamed;

public interface Dividers {
    static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        NodeUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    static void horizontal(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        NodeUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
