package unnamed;

public final class gs {
    private gs() {
    }

    /** CoroutineScope(context) (FontResolver's; compile-level: no job loads fonts). */
    public static Object b(FontScopeContext context) {
        throw new UnsupportedOperationException("font loading");
    }

    public static su1 k(MutableStateFlow flow) {
        return new su1(flow);
    }
}
