// Stand-in for the Compose runtime: a state object a snapshot records as modified (compile-level; members no job reaches throw).
package unnamed;

public interface SnapshotStateObject {

}
