/*
 * Three ordered positions, with ordinals BEFORE 0, ON 1 and AFTER 2.
 */
package unnamed;

public enum RelativePosition {
    BEFORE,
    ON,
    AFTER
}
