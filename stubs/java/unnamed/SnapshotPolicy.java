// Stand-in for the Compose runtime: a name of the mutation policy (StateMutationPolicy).
package unnamed;

public interface SnapshotPolicy {
}
