/*
 * Holds Kotlin's shared empty map in a static field.
 */
package unnamed;

public final class EmptyMapHolder {
    public static final java.util.Map instance = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
