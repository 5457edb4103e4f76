// Stand-in for the Compose foundation: a type name the first commit gives to an interaction value; pressed states are not tracked here.
package unnamed;

public interface InteractionSource {
}
