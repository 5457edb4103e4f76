/*
 * Action2 under another name, declaring no members of its own.
 */
package unnamed;

public interface UnaryFunction extends Action2 {
}
