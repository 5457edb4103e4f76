package unnamed;

public final class tu2 {
    /** Stands for "no value yet" where null is a value. */
    public static final MarkerSymbol U = new MarkerSymbol("NULL");

    private tu2() {
    }
}
