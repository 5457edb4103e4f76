/*
 * An interface that adds no members of its own to SuspendFunction2.
 */
package unnamed;

public interface BiAction extends SuspendFunction2 {
}
