// Stand-in for the Compose UI's TextUnit helpers (packed: float bits low, the unit type above; TextUnits).
package unnamed;

public interface oj2 {
    long c = TextUnits.UNSPECIFIED;
    TextUnitType[] b = TextUnitType.values();

    static boolean a(long a, long b) {
        return a == b;
    }

    static float c(long unit) {
        return TextUnits.value(unit);
    }

    static String d(long unit) {
        return unit == TextUnits.UNSPECIFIED ? "Unspecified" : TextUnits.value(unit) + (TextUnits.isSp(unit) ? ".sp" : ".em");
    }
}
