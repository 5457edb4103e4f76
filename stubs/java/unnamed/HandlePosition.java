// Stand-in for the Compose foundation's text selection: a handle's place (compile-level).
package unnamed;

public class HandlePosition {
    public long selectableId;
}
