// Stand-in for the Compose runtime/UI: a lock object (SynchronizedObject) (compile-level; members no job reaches throw).
package unnamed;

public interface LockObject {

}
