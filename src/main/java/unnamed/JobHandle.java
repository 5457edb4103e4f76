/*
 * A subtype of the app's Job that adds no members.
 */
package unnamed;

public interface JobHandle extends Job {
}
