// Stand-in for the Compose foundation: a vertical arrangement type (Arrangement.Vertical); SpacedArrangement is one.
package unnamed;

public interface Placement {
}
