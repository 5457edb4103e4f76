/*
 * Three ways a full buffer treats a new value: wait, or drop one.
 */
package unnamed;

/** kotlinx's BufferOverflow. */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
