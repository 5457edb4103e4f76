package unnamed;

public final class Strings {
    private Strings() {
    }

    /** prefix + value + middle + hash, as a state's toString writes itself. */
    public static String concat(Object value, int hash, String prefix, String middle) {
        return prefix + value + middle + hash;
    }
}
