// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ColorMath {
    public static long withAlpha(float alpha, long color) {
        int argb = Nodes.argb(color);
        return Nodes.color((Math.round(alpha * 255) & 0xff) << 24 | argb & 0xffffff);
    }
}
