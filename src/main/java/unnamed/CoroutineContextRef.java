/*
 * Adds a plus that keeps the CoroutineContextRef type by casting the general result.
 */
package unnamed;

public interface CoroutineContextRef extends CoroutineContext {
    default CoroutineContextRef plus(CoroutineContextRef context) {
        return (CoroutineContextRef) plus((CoroutineContext) context);
    }
}
