/*
 * Static helpers that throw IllegalStateException, IllegalArgumentException or
 * NullPointerException for failed checks. They also offer equality tests that go through
 * ObjectUtils.areEqual.
 */
package unnamed;

public class Checks {
    /** The layout node factory's companion as the detail page reads it. */
    public static final Checks instance = new Checks();

    /**
     * Declared void, but it never returns normally.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws a NullPointerException with no message only when value is null.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /**
     * Gives the same answer as areEqual because both call ObjectUtils.areEqual.
     */
    public static boolean equal(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
