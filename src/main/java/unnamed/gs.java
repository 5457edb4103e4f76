package unnamed;

public final class gs {
    private gs() {
    }

    public static su1 k(MutableStateFlow flow) {
        return new su1(flow);
    }
}
