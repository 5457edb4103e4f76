package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's set builders under one holder name. */
public final class SetFactory {
    private SetFactory() {
    }

    /** set - element, as a new insertion-ordered set. */
    public static LinkedHashSet without(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
