// Stand-in for the Compose UI: an event an event-channel node receives (compile-level; members no job reaches throw).
package unnamed;

public final class NodeChannelEvent {
}
