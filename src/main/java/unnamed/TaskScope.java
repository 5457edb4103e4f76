/*
 * A CoroutineScope under the app's own type name, with no added members.
 */
package unnamed;

public interface TaskScope extends CoroutineScope {
}
