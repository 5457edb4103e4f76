/*
 * A JobWithCancel subtype that adds no members of its own.
 */
package unnamed;

public interface CoroutineJob extends JobWithCancel {
}
