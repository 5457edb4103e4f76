/*
 * A SuspendFunction2 subtype that adds no members of its own.
 */
package unnamed;

public interface Computable2 extends SuspendFunction2 {
}
