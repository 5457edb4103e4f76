// Stand-in for the Compose runtime: a name of the restart scope; d is the update block.
package unnamed;

public class RecomposeScope extends ScopeHandle {
    public Object d;
}
