// Stand-in for Compose animation: a TwoWayConverter (the animated color's; animations jump to their end here).
package unnamed;

public interface ValueConverter {
}
