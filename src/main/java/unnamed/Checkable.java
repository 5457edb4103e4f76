/*
 * Single-method interface reporting whether an implementer is checked.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();
}
