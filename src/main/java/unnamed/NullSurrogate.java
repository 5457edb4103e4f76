package unnamed;

public final class NullSurrogate {
    /** Stands for "no value yet" where null is a value. */
    public static final MarkerSymbol NULL = new MarkerSymbol("NULL");

    private NullSurrogate() {
    }
}
