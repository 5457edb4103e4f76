// Stand-in for the Compose runtime/UI: a boolean reference (the changed flag).
package unnamed;

public class BooleanRef {
    public boolean element;
}
