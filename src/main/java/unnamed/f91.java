package unnamed;

public final class f91 {
    private f91() {
    }

    public static va2 d(Object value) {
        return new MutableStateCell(value);
    }

    public static java.util.List x(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static java.util.List y(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
