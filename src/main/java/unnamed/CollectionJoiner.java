/*
 * Joins a list into one string, with bit flags that reset the separator, prefix, suffix and
 * transform to defaults, and offers two helpers that only throw. join walks the list by index,
 * puts the separator before every item after the first, and turns each item into text through the
 * transform or by its own type.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionJoiner {

    // Bits of flags switch the separator, prefix, suffix and transform back to their defaults
    public static String join(List list, String separator, ActionHold transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        // With flags 1 and no transform, ["a", 'b', 3] becomes "[\n\ta, b, 3\n]". With flags 39
        // (1|2|4|32), the same list becomes "a, b, 3".
        String prefix = (flags & 2) != 0 ? "" : "[\n\t";
        String suffix = (flags & 4) != 0 ? "" : "\n]";
        if ((flags & 32) != 0) {
            transform = null;
        }

        int count = 0;
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            count++;
            if (count > 1) sb.append(separator);
            if (transform != null) {
                // The transform must return a CharSequence or null, or the cast throws
                // ClassCastException.
                sb.append((CharSequence) transform.apply(item));
            } else if (item == null || item instanceof CharSequence) {
                // A null item appends the text "null", which is what StringBuilder.append does
                // with a null CharSequence.
                sb.append((CharSequence) item);
            } else if (item instanceof Character) {
                sb.append(((Character) item).charValue());
            } else {
                sb.append(item.toString());
            }
        }
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Always throws, so it never actually returns a Void.
     */
    public static final Void failNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
