// Stand-in for Compose Material3: Button under this name (Material).
package unnamed;

public interface ButtonWidgets {
    static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.FILLED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }
}
