package unnamed;

public final class Symbols {
    public static final MarkerSymbol UNSET = tu2.U;

    private Symbols() {
    }
}
