/*
 * Gives code typed as VoidResult the one shared Unit object.
 */
package unnamed;

public interface VoidResult {
    VoidResult INSTANCE = Unit.INSTANCE;
}
