// Stand-in for the Compose runtime's snapshot errors.
package unnamed;

public class r52 {
    public static void P() { throwReadOnly(); }
    static void throwReadOnly() { throw new IllegalStateException("Cannot modify a state object in a read-only snapshot"); }
}
