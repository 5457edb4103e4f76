package unnamed;

/** A step of a data class's hashCode: (hash + flag) * multiplier. */
public final class HashMix {
    private HashMix() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
