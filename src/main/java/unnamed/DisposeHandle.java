/*
 * Extends DisposableHandle and declares no members of its own.
 */
package unnamed;

public interface DisposeHandle extends DisposableHandle {
}
