// Stand-in for the Compose collection maps' empty group (compile-level; members no job reaches throw).
package unnamed;

public final class MapDefaults {
    private MapDefaults() {
    }

    public static final long[] EMPTY_GROUP = {0x8080808080808080L, -1L};
}
