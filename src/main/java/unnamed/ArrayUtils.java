package unnamed;

import java.util.List;

public final class ArrayUtils {
    /** Marks a reusable wait's slot as claimed. */
    public static final MarkerSymbol sentinel = new MarkerSymbol("REUSABLE_CLAIMED");

    private ArrayUtils() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static List listOfNotNull(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    public static List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static Iterable toIterable(Object[] elements) {
        return kotlin.collections.ArraysKt.asIterable(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static MutableStateFlow mutableStateOf(Object value) {
        return new MutableStateCell(value);
    }
}
