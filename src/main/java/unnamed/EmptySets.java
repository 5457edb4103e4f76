/*
 * Holds Kotlin's shared empty set in a static field.
 */
package unnamed;

public final class EmptySets {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySets() {
    }
}
