// Stand-in for the Compose runtime/UI: a supertype of ArrangementKind with no members of its own.
package unnamed;

public interface as2 {
}
