/*
 * Gives code typed as UnitRef the one shared Unit object, under two names.
 */
package unnamed;

public interface UnitRef {
    UnitRef a = Unit.INSTANCE;
    UnitRef INSTANCE = Unit.INSTANCE;
}
