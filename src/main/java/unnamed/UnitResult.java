/*
 * Gives code typed as UnitResult the one shared Unit object.
 */
package unnamed;

public interface UnitResult {
    UnitResult INSTANCE = Unit.INSTANCE;
}
