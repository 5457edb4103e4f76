package unnamed;

public final class StateFlows {
    private StateFlows() {
    }

    public static MutableStateFlow of(Object value) {
        return new MutableStateCell(value);
    }
}
