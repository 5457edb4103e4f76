package unnamed;

public final class StateFlows {
    private StateFlows() {
    }

    /** snapshotFlow { initial() } as the animated color's source: the value read once (animations jump to their end here). */
    public static SourceFlow asSourceFlow(Computable initial) {
        return StateFactory.mutableStateOf(initial.invoke());
    }

    public static MutableStateFlow of(Object value) {
        return new MutableStateCell(value);
    }
}
