// Stand-in for a pointer's previous state (compile-level; members no job reaches throw).
package unnamed;

public class PreviousInput {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PreviousInput(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
