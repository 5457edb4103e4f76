// Stand-in for the Compose UI: the receiver of semantics and draw blocks and of node events (SemanticsPropertyReceiver and its kin under one name).
package unnamed;

public interface ApiResponse {
    /** Sets a semantics property. */
    default void put(Object key, Object value) {
    }

    default void a(Object key, Object value) {
        put(key, value);
    }

    default void onEvent(EventSource source, Object event) {
    }
}
