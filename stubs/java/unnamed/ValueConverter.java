// Stand-in for Compose animation: a TwoWayConverter (the animated color's; animations jump to their end here).
package unnamed;

public interface ValueConverter {
    /** The saver form ValueSpecs.decodeOrFalse calls (compile-level). */
    default Object decode(ReadContext context, Object value) {
        throw new UnsupportedOperationException();
    }
}
