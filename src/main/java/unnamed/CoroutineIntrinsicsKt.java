/*
 * Groups unrelated helpers: a lazy-list call forwarded to Lazy.list, a pass-through for
 * continuations, and index and range checks.
 */
package unnamed;

public final class CoroutineIntrinsicsKt {
    private CoroutineIntrinsicsKt() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScroll, content) (the structure editor's list). */
    public static void renderPanel(Object modifier, Object state, Object contentPadding, Object reverse, Object arrangement, Object alignment, boolean flag, Object fling, Object content, Object composer, int changed, int defaults) {
        // Only modifier, state, padding, arrangement, alignment and content reach Lazy.list, with
        // true passed ahead of them.
        Lazy.list(composer, true, modifier, state, contentPadding, arrangement, alignment, content);
    }

    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }

    public static void checkIndex(int index, int size) {
        // Valid indices run from 0 to size - 1, so index 5 with size 5 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order: (2, 7, 5) throws IndexOutOfBoundsException, (3, 1, 5)
        // throws IllegalArgumentException, and (2, 2, 5) passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
