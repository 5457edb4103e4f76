/*
 * Gives code typed as UnitValue the one shared Unit object, under two names.
 */
package unnamed;

public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
    UnitValue instance = Unit.INSTANCE;
}
