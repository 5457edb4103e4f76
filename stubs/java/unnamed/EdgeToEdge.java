// Stand-in for androidx.activity: the edge-to-edge defaults and the implementation chosen once per process.
package unnamed;

public final class EdgeToEdge {
    public static final int lightScrim = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeImpl impl;

    private EdgeToEdge() {
    }
}
