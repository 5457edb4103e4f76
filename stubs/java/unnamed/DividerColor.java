// Stand-in for the Compose runtime/UI: a color (color) a composable body draws as a full-width line (compile-level; members no job reaches throw).
package unnamed;

public class DividerColor {
    public long color;

    public DividerColor() {
    }
}
