// Stand-in for the Compose runtime: a name of the mutation policy (o92).
package unnamed;

public interface SnapshotPolicy {
}
