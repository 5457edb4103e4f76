// Stand-in for the Compose runtime: a name of the composition-local map (CompositionLocalMap).
package unnamed;

public interface PersistentLocalMap {
}
