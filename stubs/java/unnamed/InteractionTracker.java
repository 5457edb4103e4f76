// Stand-in for the Compose foundation: an interaction source type under this name.
package unnamed;

public interface InteractionTracker {
}
