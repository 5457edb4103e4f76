// Stand-in for the Compose runtime/UI: the composer's change list writer (its change list and implicit root start flag).
package unnamed;

public class ComposerChangeListWriter {
    public cm changeList;
    public boolean implicitRootStart;
}
