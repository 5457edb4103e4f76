// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface sr {
    /** The current compound key hash, folded to an int. */
    public static int v(Object composer) {
        return Long.hashCode(((ComposerImpl) composer).compoundKeyHash);
    }

    /** updateChangedFlags: the composer never skips, so the flags pass through. */
    public static int P(int flags) {
        return flags;
    }

    default <R> R u() {
        throw new UnsupportedOperationException();
    }

    /** The frame clock of a coroutine context. */
    static FrameClock x(Object context) {
        throw new UnsupportedOperationException();
    }

    /** A frame clock: a(block, continuation) waits for the next frame and runs block. */
    interface FrameClock {
        Object a(Object block, Continuation continuation);
    }
}
