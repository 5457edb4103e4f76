/*
 * An interface that adds no members to Action2's one-argument defaults.
 */
package unnamed;

public interface Action1 extends Action2 {
}
