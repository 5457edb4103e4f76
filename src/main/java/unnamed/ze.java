package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** kotlin.collections.ArraysKt under its short name: R = toSet, G = copyInto. */
public final class ze {
    private ze() {
    }

    public static Set R(Object[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static Object[] G(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
