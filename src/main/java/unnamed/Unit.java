package unnamed;

/**
 * The Unit value. UnitRef, UnitValue, VoidResult and UnitResult are other names of it, so every one
 * of their constants is this one object. Kotlin files see kotlin.Unit (UnitAlias.kt).
 */
public final class Unit implements UnitRef, UnitValue, VoidResult, UnitResult {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;
    public static final Unit value = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
