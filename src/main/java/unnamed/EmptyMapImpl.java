/*
 * Holds Kotlin's shared empty map in a static field named INSTANCE.
 */
package unnamed;

public final class EmptyMapImpl {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapImpl() {
    }
}
