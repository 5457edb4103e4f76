// Stand-in for the Compose runtime: a name of the restart scope.
package unnamed;

public class ScopeHandle extends RestartScope {
}
