// Stand-in for the Compose foundation: an interaction source type (MutableInteractionSource) under this name.
package unnamed;

public interface InteractionEmitter extends InteractionSource {
}
