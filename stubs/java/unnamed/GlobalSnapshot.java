// Stand-in for the Compose runtime/UI: the global snapshot (GlobalSnapshot) (compile-level; members no job reaches throw).
package unnamed;

public interface GlobalSnapshot {

}
