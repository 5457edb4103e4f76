// Stand-in for the Compose UI's TextUnit helpers (packed: float bits low, the unit type above; TextUnits).
package unnamed;

public interface PackedTextUnit {
    long UNSPECIFIED = TextUnits.UNSPECIFIED;
    TextUnitType[] UNIT_TYPES = TextUnitType.values();

    static boolean same(long a, long b) {
        return a == b;
    }

    static float value(long unit) {
        return TextUnits.value(unit);
    }

    static String describe(long unit) {
        return unit == TextUnits.UNSPECIFIED ? "Unspecified" : TextUnits.value(unit) + (TextUnits.isSp(unit) ? ".sp" : ".em");
    }
}
