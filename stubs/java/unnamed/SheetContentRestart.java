// Stand-in for the Compose runtime/UI: a restart block of the expanded-height sheet content (compile-level; members no job reaches throw).
package unnamed;

public class SheetContentRestart {
    public SheetContentRestart(byte p0, int p1, Object p2, Object p3) {
    }
}
