/*
 * Disposable handle that can take a child's cancellation cause and expose a parent.
 */
package unnamed;

public interface ParentJob extends DisposableHandle {
   boolean childCancelled(Throwable cause);

   Function getParent();
}
