// Stand-in for the Compose foundation's text selection: whether the handles crossed.
package unnamed;

public class CrossStatus {
    public static final CrossStatus COLLAPSED = new CrossStatus();
    public static final CrossStatus CROSSED = new CrossStatus();
    public static final CrossStatus NOT_CROSSED = new CrossStatus();
}
