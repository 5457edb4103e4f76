// Stand-in for the Compose foundation: an interaction source holder type.
package unnamed;

public interface ScrollSource {
}
